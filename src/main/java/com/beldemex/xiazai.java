/*
 * Shows one app's details and drives downloading or opening it. onCreate sets the layout, binds
 * the an1 and an2 listeners, then runs __layoutIsLoaded. That method fills the views from the
 * string stored under "k1" and keeps url, title and appPackage in fields. It also starts a thread
 * that sets notInstalled to 0 and relabels an1 when appPackage equals the bm of an entry from
 * xt.yylb. An an1 click either passes an already saved .apk to wj.dk or starts a DownloadThreads
 * job, while a polling thread writes the job's percent to an1 until 100 or a -1 status.
 */
package com.beldemex;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import i.app.DownloadThreads;
import i.app.iActivity;
import i.runlibrary.app.xt;

public class xiazai extends iActivity {

    public String title="";
    public String url="";
    /**
     * 0 when idle and 1 while a download started by onDownloadClick runs; it goes back to 0 at 100
     * percent or on failure.
     */
    public int downloading=0;
    public Object appPackage=null;
    public final xiazai lei = this;
    public final xiazai 类 = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xiazai);
        // Must follow setContentView, since it looks up an1 and an2 and then calls
        // __layoutIsLoaded.
        _$_viewAutomaticSettingEvent();
        xt.pm().ztl(false);
    }

    @Override
    public void __layoutIsLoaded(Activity activity,View v) {

        String result=sj.hqtz("k1");
        gj.sc(result);
        // Each value comes from giving zf.qc the result, an opening marker of the form key":" and
        // a closing quote, so every field is read as a quoted string.
        String desc=zf.qc(result, "desc\":\"", "\"");
        String daxiao=zf.qc(result, "daxiao\":\"", "\"");
        String create_time=zf.qc(result, "create_time\":\"", "\"");
        String image1=zf.qc(result, "image1\":\"", "\"");
        String image2=zf.qc(result, "image2\":\"", "\"");
        url=zf.qc(result,"url\":\"","\"");
        title=zf.qc(result,"title\":\"","\"");
        String logo=zf.qc(result,"logo\":\"","\"");
        appPackage=zf.qc(result,"baoming\":\"","\"");

        st.wb(R.id.wb1).zf(title);
        st.tx(R.id.tx1).tx(logo);
        st.wb(R.id.wb4).zf(daxiao);
        st.wb(R.id.wb5).zf(desc);
        st.wb(R.id.wb3).zf(create_time);
        st.tx(R.id.tx2).tx(image1);
        st.tx(R.id.tx3).tx(image2);

        wj.sc("down/save",true);

        // The list scan runs off the calling thread, and each match posts its view changes through
        // gj.jmxc.
        gj.xc(new Thread(){
            public void run() {
                List<xt.yylb> yylbs=xt.yylb(false);
                for(xt.yylb yyl:yylbs){
                    if(zf.dy(appPackage,yyl.bm)){
                        gj.jmxc(new Runnable() {
                            @Override
                            public void run() {
                                st.an(R.id.an1).zf("打开");
                                st.an(R.id.an2).kjd(View.VISIBLE);
                                // Sends later an1 clicks to the branch that passes appPackage to
                                // xt.dkyy instead of downloading.
                                notInstalled=0;
                            }
                        });
                    }
                }
            }
        });

        ImageView tx6= findViewById(R.id.tx6);
        Glide.with(activity).load(image1).into(tx6);
    }



    /**
     * Stays 1 until the scan in __layoutIsLoaded matches appPackage; only onDownloadClick reads
     * it.
     */
    public int notInstalled =1;

    /**
     * Keeps only the last path segment of title, so title "a/b" gives "b.apk" and an empty title
     * gives ".apk".
     */
    private String apkName() {
        return new File(title).getName()+".apk";
    }

    /**
     * Created as a field with the object, so it already exists when onCreate binds it to an1.
     */
    private View.OnClickListener downloadClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onDownloadClick(v);
        }
    };
    private void onDownloadClick(View v) {
        if(notInstalled==1){
            // A click while downloading is 1 does nothing.
            if(downloading==0){
                String path="down/save/"+apkName();
                // An .apk already under down/save goes to wj.dk without downloading again.
                if(wj.cz(path)){
                    wj.dk(path);
                }else{
                    final AtomicBoolean failed=new AtomicBoolean();
                    final DownloadThreads download= wl.xzglq("down/temp","down/save", 3, 3,3, 20000,new DownloadThreads.OnDownloadThreadsListener() {
                        @Override
                        public void resultStatus(int status, String filePath, Object o, DownloadThreads.DownloadThread downloadThread) {
                            // Every status callback overwrites the flag, so only a -1 status marks
                            // failure and a later status clears it.
                            failed.set(status==-1);
                        }
                    });
                    download.j(url,apkName());
                    gj.xc(new Thread(){
                        public void run() {
                            int percent=0;
                            // Exits once the percent read from xzbfb for url reaches 100 or
                            // failure is flagged; each pass calls gj.zt(500) before reading.
                            while (percent<100&&!failed.get()){
                                gj.zt(500);
                                percent =download.hqxz(url).xzbfb;
                                // The copy is needed because the Runnable can only capture an
                                // effectively final local, and percent is reassigned.
                                final int finalPercent = percent;
                                gj.jmxc(new Runnable() {
                                    @Override
                                    public void run() {
                                        st.wb(R.id.an1).zf(finalPercent +"%下载中");
                                        // At 100 the flag is cleared and the saved file is passed
                                        // to wj.dk through a further gj.jmxc post.
                                        if(finalPercent ==100){
                                            downloading=0;
                                            gj.jmxc(new Runnable() {
                                                @Override
                                                public void run() {
                                                    wj.dk("down/save/"+apkName());
                                                }
                                            });
                                        }
                                    }
                                });
                            }
                            // Shows the failure text and clears downloading, so the next click
                            // starts a new attempt.
                            if(failed.get()){
                                gj.jmxc(new Runnable() {
                                    @Override
                                    public void run() {
                                        st.an(R.id.an1).zf("下载失败");
                                        downloading=0;
                                    }
                                });
                            }
                        }
                    });
                    // Set so that clicks while this download runs skip the branch above.
                    downloading=1;
                    download.ks();
                }
            }
        }else{
            xt.dkyy(appPackage);
        }
    }

    private View.OnClickListener uninstallClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onUninstallClick(v);
        }
    };
    /**
     * Relabels an1 and passes appPackage to xt.xzyy; notInstalled is left as it was.
     */
    private void onUninstallClick(View v) {
        st.an(R.id.an1).zf("打开");
        xt.xzyy(appPackage);
    }

    private void _$_viewAutomaticSettingEvent(){
        _$_viewAutomaticSettingEvent(this, null);
    }


    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View view) {
        // 为所有_view绑定点击事件
        findViewById(activity, view, R.id.an1).setOnClickListener(downloadClickListener);
        findViewById(activity, view, R.id.an2).setOnClickListener(uninstallClickListener);

        //i-layout完成后的回调函数
        __layoutIsLoaded(activity, view);
    }

}
