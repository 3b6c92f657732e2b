/*
 * Fills a three-column grid with entries fetched from an index endpoint, and lets buttons reload
 * the grid keeping only entries whose desc1 value equals a fixed label. onCreate sets the layout
 * and calls the wiring method, which attaches listeners and then runs __layoutIsLoaded.
 * __layoutIsLoaded starts a repeating fade on wb5 and fetches three text values from a second
 * endpoint; only after this returns is the grid adapter built and the first load started. Every
 * load, the initial one and each button, creates a fresh adapter and layout manager, fetches the
 * same response inside a Thread subclass, cuts it into brace pieces, adds matching pieces with
 * spa.j, and then passes spa.sx to gj.jmxc in a Runnable.
 */
package com.beldemex;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import i.app.iActivity;
import i.runlibrary.app.v.v7lb;
import i.runlibrary.app.v.wb;

public class shouye extends iActivity {
	/**
	 * lei aliases this so code inside the anonymous Thread and Runnable subclasses can pass the
	 * activity as a Context; there a bare this would be the inner object.
	 */
	public final shouye lei=this ;
	/**
	 * Second final alias holding the same instance as lei.
	 */
	public final shouye 类=this ;
	/**
	 * Reassigned by onListKey on every key event; __layoutIsLoaded declares its own local anim, so
	 * that fade never lands in this field.
	 */
	Animation anim;
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// The layout must be set before the wiring call below, because the listener lookups and
		// the wb5 and v7lb1 lookups search this layout's views.
		setContentView(R.layout.shouye);
		// This also runs __layoutIsLoaded, so the wb5 fade and the ads request start here, before
		// the grid below is configured.
		_$_viewAutomaticSettingEvent();
		v7lb v7lb1=st.v7lb(R.id.v7lb1);
		// Rows use layout list2 bound through list2; spa is read inside the Thread below, so it
		// must stay effectively final.
		v7lb.UserAdapter spa=v7lb1.v7lbspq(list2.class, R.layout.list2);
		// Span count 3 puts three entries on each row, so seven entries give rows of 3, 3 and 1.
		GridLayoutManager manager = new GridLayoutManager(lei, 3);
		v7lb1.st.setLayoutManager(manager);
		// All fetching and parsing happens in this Thread's run method; when zf.dy(re,null) is
		// true, the loop and the spa.sx call are both skipped and the grid gets nothing.
		gj.xc(new Thread(){
			@Override
			public void run(){
				String re=wl.hq("http://catalog.example/api/index.php", "utf-8");
				if(!zf.dy(re,null)){
					// The response is split on "{" and each piece is treated as one entry, so any
					// nested object or literal brace in a value yields an extra piece; pieces without
					// a title key, such as the text before the first "{", are skipped.
					String[] zurlArray=zf.fg(re,"{");
					for(final String data:zurlArray){
						if(!data.contains("title\":\""))continue;
						String title=zf.qc(data,"title\":\"","\"");
						String logo=zf.qc(data,"logo\":\"","\"");
						String daxiao=zf.qc(data,"daxiao\":\"","\"");
						// The create_time value is read but not stored, so no row view receives
						// it.
						zf.qc(data,"create_time\":\"","\"");
						String leixing=zf.qc(data,"desc1\":\"","\"");
						// id and data1 are parallel arrays, with position i of one pairing with
						// position i of the other. title goes to wb1, logo to View.NO_ID, the
						// whole piece to wb2, daxiao to qq and desc1 to wb6. Reordering either
						// array alone shifts every value to the wrong view.
						int[] id = {R.id.wb1,View.NO_ID,R.id.wb2,R.id.qq,R.id.wb6};
						String[] data1 = {title,logo,data,daxiao,leixing};
						spa.j(id, data1);

					}
					// This sits after the loop, so spa.sx is called once per load, whatever the
					// number of entries added, including zero.
					gj.jmxc(new Runnable(){
						@Override
						public void run() {
						spa.sx();
						}
					});

				}

			}

		});

	}
	@Override
	public void __layoutIsLoaded
	(Activity context ,View views) {
		// The same xt.pm().ztl(false) call opens __layoutIsLoaded in both activities.
		xt.pm().ztl(false);
		wb wb5=st.wb(R.id.wb5);
		// Alpha goes from 0 to 1 over 1500 ms, REVERSE plays it back from 1 to 0, and INFINITE
		// repeats it, so wb5 pulses with a 3000 ms full cycle. This local shadows the anim field.
		Animation anim = new AlphaAnimation(0, 1.0f);
		anim.setDuration(1500);
		anim.setRepeatMode(Animation.REVERSE);
		anim.setRepeatCount(Animation.INFINITE);
		wb5.st.startAnimation(anim);
		gj.xc(new Thread(){
			@Override
			public void run() {
				String re=wl.hq("http://catalog.example/api/ads.php", "utf-8");
				if(!zf.dy(re,null)){
					// The three values are final so the Runnable below can read them; each is
					// taken with zf.qc using its own key prefix.
					final String wenAds=zf.qc(re,"wenads\":\"","\"");
					final String viAds=zf.qc(re,"viads\":\"","\"");
					final String imAds2=zf.qc(re,"imads2\":\"","\"");
					// All three view updates are grouped in one Runnable for gj.jmxc instead of
					// being made directly from this Thread.
					gj.jmxc(new Runnable(){
						@Override
						public void run() {
							st.wb(R.id.wb6).zf(wenAds);
							st.wb(R.id.wb5).zf(viAds);
							st.tx(R.id.tx5).tx(imAds2);
						}

					});

				}

			}

		});
		// This call does not use the ads response; it runs whatever wl.hq returns.
		wj.sc("down/save", true);
	}
	/**
	 * Overload that passes this and a null view root to the overriding version below.
	 */
	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this,null);
	}
	@Override
	public void _$_viewAutomaticSettingEvent(Activity main ,View views) {
		// The listener fields are initialized during construction, before onCreate runs, so they
		// are set by the time this wiring happens.
		findViewById(main,views,R.id.xdbj1).setOnClickListener(allClickListener);
		findViewById(main,views,R.id.zbj1).setOnClickListener(officialClickListener);
		findViewById(main,views,R.id.xdbj3).setOnClickListener(videoClickListener);
		findViewById(main,views,R.id.xdbj5).setOnClickListener(musicClickListener);
		findViewById(main,views,R.id.xdbj4).setOnClickListener(gamesClickListener);
		findViewById(main,views,R.id.zbj4).setOnClickListener(popularToolsClickListener);
		findViewById(main,views,R.id.zbj5).setOnClickListener(educationClickListener);
		findViewById(main,views,R.id.zbj6).setOnClickListener(utilitiesClickListener);
		findViewById(main,views,R.id.zbj2).setOnClickListener(otherAppsClickListener);
		// The key listener is attached to the grid view v7lb1 itself, not to a button.
		findViewById(main,views,R.id.v7lb1).setOnKeyListener(listKeyListener);
		// Called last, after every listener is attached; in the shown code this is the only caller
		// of __layoutIsLoaded.
		__layoutIsLoaded(main,views);
	}
	/**
	 * Each listener field only forwards its arguments to a private handler method below.
	 */
	private View.OnKeyListener listKeyListener= new View.OnKeyListener() {
		@Override
		public boolean onKey(View arg0, int arg1, KeyEvent arg2) {
			return onListKey(arg0,arg1,arg2);
		}
	};
	private View.OnClickListener otherAppsClickListener= new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			onOtherAppsClick(arg0);
		}
	};
	private View.OnClickListener utilitiesClickListener= new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			onUtilitiesClick(arg0);
		}
	};
	private View.OnClickListener educationClickListener= new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			onEducationClick(arg0);
		}
	};
	private View.OnClickListener popularToolsClickListener= new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			onPopularToolsClick(arg0);
		}
	};
	private View.OnClickListener gamesClickListener= new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			onGamesClick(arg0);
		}
	};
	private View.OnClickListener musicClickListener= new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			onMusicClick(arg0);
		}
	};
	private View.OnClickListener videoClickListener= new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			onVideoClick(arg0);
		}
	};
	private View.OnClickListener officialClickListener= new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			onOfficialClick(arg0);
		}
	};
	private View.OnClickListener allClickListener= new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			onAllClick(arg0);
		}
	};
	/**
	 * Same as the initial load in onCreate; there is no category filter, so every piece with a
	 * title key is added.
	 */
	private void onAllClick(View v) {
		// Each click builds a new adapter and GridLayoutManager before fetching, so entries from
		// earlier loads are never added to this spa.
		v7lb v7lb1=st.v7lb(R.id.v7lb1);
		v7lb.UserAdapter spa=v7lb1.v7lbspq(list2.class, R.layout.list2);
		GridLayoutManager manager = new GridLayoutManager(lei, 3);
		v7lb1.st.setLayoutManager(manager);
		gj.xc(new Thread(){
			@Override
			public void run(){
				String re=wl.hq("http://catalog.example/api/index.php", "utf-8");
				if(!zf.dy(re,null)){
					String[] zurlArray=zf.fg(re,"{");
					for(String data:zurlArray){
						if(!data.contains("title\":\""))continue;
						String title=zf.qc(data,"title\":\"","\"");
						String logo=zf.qc(data,"logo\":\"","\"");
						String daxiao=zf.qc(data,"daxiao\":\"","\"");
						zf.qc(data,"create_time\":\"","\"");
						String leixing=zf.qc(data,"desc1\":\"","\"");
						int[] id = {R.id.wb1,View.NO_ID,R.id.wb2,R.id.qq,R.id.wb6};
						String[] data1 = {title,logo,data,daxiao,leixing};
						spa.j(id, data1);
					}
					gj.jmxc(new Runnable(){
						@Override
						public void run() {
							spa.sx();
						}

					});

				}

			}

		});

	}
	/**
	 * Keeps only pieces whose desc1 value equals the label given to zf.dy. Unlike onAllClick there
	 * is no title-key check, so the label comparison alone decides inclusion. All four values are
	 * read from every piece before the comparison. Each handler below repeats this flow with its
	 * own label.
	 */
	private void onOfficialClick(View v) {
		v7lb v7lb1=st.v7lb(R.id.v7lb1);
		v7lb.UserAdapter spa=v7lb1.v7lbspq(list2.class, R.layout.list2);
		GridLayoutManager manager = new GridLayoutManager(lei, 3);
		v7lb1.st.setLayoutManager(manager);
		gj.xc(new Thread(){
			@Override
			public void run(){
				String re=wl.hq("http://catalog.example/api/index.php", "utf-8");
				if(!zf.dy(re,null)){
					String[] zurlArray=zf.fg(re,"{");
					for(String data:zurlArray){
						String title=zf.qc(data,"title\":\"","\"");
						String logo=zf.qc(data,"logo\":\"","\"");
						String daxiao=zf.qc(data,"daxiao\":\"","\"");
						String leixing=zf.qc(data,"desc1\":\"","\"");
						// A piece without a desc1 key still reaches this comparison; whether it is
						// added depends only on what zf.qc returned for it.
						if(zf.dy(leixing,"星创官方")){
							zf.qc(data,"create_time\":\"","\"");
							int[] id = {R.id.wb1,View.NO_ID,R.id.wb2,R.id.qq,R.id.wb6};
							String[] data1 = {title,logo,data,daxiao,leixing};
							spa.j(id, data1);
						}

					}
					gj.jmxc(new Runnable(){
						@Override
						public void run() {
							spa.sx();
						}

					});

				}

			}

		});

	}
	/**
	 * Same flow as onOfficialClick, filtered on this handler's own desc1 label.
	 */
	private void onVideoClick(View v) {
		v7lb v7lb1=st.v7lb(R.id.v7lb1);
		v7lb.UserAdapter spa=v7lb1.v7lbspq(list2.class, R.layout.list2);
		GridLayoutManager manager = new GridLayoutManager(lei, 3);
		v7lb1.st.setLayoutManager(manager);
		gj.xc(new Thread(){
			@Override
			public void run(){
				String re=wl.hq("http://catalog.example/api/index.php", "utf-8");
				if(!zf.dy(re,null)){
					String[] zurlArray=zf.fg(re,"{");
					for(String data:zurlArray){
						String title=zf.qc(data,"title\":\"","\"");
						String logo=zf.qc(data,"logo\":\"","\"");
						String daxiao=zf.qc(data,"daxiao\":\"","\"");
						String leixing=zf.qc(data,"desc1\":\"","\"");
						if(zf.dy(leixing,"影视直播")){
							zf.qc(data,"create_time\":\"","\"");
							int[] id = {R.id.wb1,View.NO_ID,R.id.wb2,R.id.qq,R.id.wb6};
							String[] data1 = {title,logo,data,daxiao,leixing};
							spa.j(id, data1);
						}

					}
					gj.jmxc(new Runnable(){
						@Override
						public void run() {
							spa.sx();
						}

					});

				}

			}

		});

	}
	/**
	 * Same fetch and parse; only pieces matching this label reach spa.j.
	 */
	private void onMusicClick(View v) {
		v7lb v7lb1=st.v7lb(R.id.v7lb1);
		v7lb.UserAdapter spa=v7lb1.v7lbspq(list2.class, R.layout.list2);
		GridLayoutManager manager = new GridLayoutManager(lei, 3);
		v7lb1.st.setLayoutManager(manager);
		gj.xc(new Thread(){
			@Override
			public void run(){
				String re=wl.hq("http://catalog.example/api/index.php", "utf-8");
				if(!zf.dy(re,null)){
					String[] zurlArray=zf.fg(re,"{");
					for(String data:zurlArray){
						String title=zf.qc(data,"title\":\"","\"");
						String logo=zf.qc(data,"logo\":\"","\"");
						String daxiao=zf.qc(data,"daxiao\":\"","\"");
						String leixing=zf.qc(data,"desc1\":\"","\"");
						if(zf.dy(leixing,"热门音乐")){
							zf.qc(data,"create_time\":\"","\"");
							int[] id = {R.id.wb1,View.NO_ID,R.id.wb2,R.id.qq,R.id.wb6};
							String[] data1 = {title,logo,data,daxiao,leixing};
							spa.j(id, data1);
						}

					}
					gj.jmxc(new Runnable(){
						@Override
						public void run() {
							spa.sx();
						}

					});

				}

			}

		});

	}
	/**
	 * Filtered load like the ones above, differing only in the label compared.
	 */
	private void onGamesClick(View v) {
		v7lb v7lb1=st.v7lb(R.id.v7lb1);
		v7lb.UserAdapter spa=v7lb1.v7lbspq(list2.class, R.layout.list2);
		GridLayoutManager manager = new GridLayoutManager(lei, 3);
		v7lb1.st.setLayoutManager(manager);
		gj.xc(new Thread(){
			@Override
			public void run(){
				String re=wl.hq("http://catalog.example/api/index.php", "utf-8");
				if(!zf.dy(re,null)){
					String[] zurlArray=zf.fg(re,"{");
					for(String data:zurlArray){
						String title=zf.qc(data,"title\":\"","\"");
						String logo=zf.qc(data,"logo\":\"","\"");
						String daxiao=zf.qc(data,"daxiao\":\"","\"");
						String leixing=zf.qc(data,"desc1\":\"","\"");
						if(zf.dy(leixing,"热门游戏")){
							zf.qc(data,"create_time\":\"","\"");
							int[] id = {R.id.wb1,View.NO_ID,R.id.wb2,R.id.qq,R.id.wb6};
							String[] data1 = {title,logo,data,daxiao,leixing};
							spa.j(id, data1);
						}

					}
					gj.jmxc(new Runnable(){
						@Override
						public void run() {
							spa.sx();
						}

					});

				}

			}

		});

	}
	/**
	 * Same filtered load; the comparison label is the only difference.
	 */
	private void onPopularToolsClick(View v) {
		v7lb v7lb1=st.v7lb(R.id.v7lb1);
		v7lb.UserAdapter spa=v7lb1.v7lbspq(list2.class, R.layout.list2);
		GridLayoutManager manager = new GridLayoutManager(lei, 3);
		v7lb1.st.setLayoutManager(manager);
		gj.xc(new Thread(){
			@Override
			public void run(){
				String re=wl.hq("http://catalog.example/api/index.php", "utf-8");
				if(!zf.dy(re,null)){
					String[] zurlArray=zf.fg(re,"{");
					for(String data:zurlArray){
						String title=zf.qc(data,"title\":\"","\"");
						String logo=zf.qc(data,"logo\":\"","\"");
						String daxiao=zf.qc(data,"daxiao\":\"","\"");
						String leixing=zf.qc(data,"desc1\":\"","\"");
						if(zf.dy(leixing,"热门工具")){
							zf.qc(data,"create_time\":\"","\"");
							int[] id = {R.id.wb1,View.NO_ID,R.id.wb2,R.id.qq,R.id.wb6};
							String[] data1 = {title,logo,data,daxiao,leixing};
							spa.j(id, data1);
						}

					}
					gj.jmxc(new Runnable(){
						@Override
						public void run() {
							spa.sx();
						}

					});

				}

			}

		});

	}
	/**
	 * Filtered load with its own label; the adapter is still rebuilt before the fetch.
	 */
	private void onEducationClick(View v) {
		v7lb v7lb1=st.v7lb(R.id.v7lb1);
		v7lb.UserAdapter spa=v7lb1.v7lbspq(list2.class, R.layout.list2);
		GridLayoutManager manager = new GridLayoutManager(lei, 3);
		v7lb1.st.setLayoutManager(manager);
		gj.xc(new Thread(){
			@Override
			public void run(){
				String re=wl.hq("http://catalog.example/api/index.php", "utf-8");
				if(!zf.dy(re,null)){
					String[] zurlArray=zf.fg(re,"{");
					for(String data:zurlArray){
						String title=zf.qc(data,"title\":\"","\"");
						String logo=zf.qc(data,"logo\":\"","\"");
						String daxiao=zf.qc(data,"daxiao\":\"","\"");
						String leixing=zf.qc(data,"desc1\":\"","\"");
						if(zf.dy(leixing,"儿童教育")){
							zf.qc(data,"create_time\":\"","\"");
							int[] id = {R.id.wb1,View.NO_ID,R.id.wb2,R.id.qq,R.id.wb6};
							String[] data1 = {title,logo,data,daxiao,leixing};
							spa.j(id, data1);
						}

					}
					gj.jmxc(new Runnable(){
						@Override
						public void run() {
							spa.sx();
						}

					});

				}

			}

		});

	}
	/**
	 * Same pattern; pieces with another desc1 value are read but dropped.
	 */
	private void onUtilitiesClick(View v) {
		v7lb v7lb1=st.v7lb(R.id.v7lb1);
		v7lb.UserAdapter spa=v7lb1.v7lbspq(list2.class, R.layout.list2);
		GridLayoutManager manager = new GridLayoutManager(lei, 3);
		v7lb1.st.setLayoutManager(manager);
		gj.xc(new Thread(){
			@Override
			public void run(){
				String re=wl.hq("http://catalog.example/api/index.php", "utf-8");
				if(!zf.dy(re,null)){
					String[] zurlArray=zf.fg(re,"{");
					for(String data:zurlArray){
						String title=zf.qc(data,"title\":\"","\"");
						String logo=zf.qc(data,"logo\":\"","\"");
						String daxiao=zf.qc(data,"daxiao\":\"","\"");
						String leixing=zf.qc(data,"desc1\":\"","\"");
						if(zf.dy(leixing,"实用工具")){
							zf.qc(data,"create_time\":\"","\"");
							int[] id = {R.id.wb1,View.NO_ID,R.id.wb2,R.id.qq,R.id.wb6};
							String[] data1 = {title,logo,data,daxiao,leixing};
							spa.j(id, data1);
						}

					}
					gj.jmxc(new Runnable(){
						@Override
						public void run() {
							spa.sx();
						}

					});

				}

			}

		});

	}
	/**
	 * Last filtered handler, built the same way with its own label.
	 */
	private void onOtherAppsClick(View v) {
		v7lb v7lb1=st.v7lb(R.id.v7lb1);
		v7lb.UserAdapter spa=v7lb1.v7lbspq(list2.class, R.layout.list2);
		GridLayoutManager manager = new GridLayoutManager(lei, 3);
		v7lb1.st.setLayoutManager(manager);
		gj.xc(new Thread(){
			@Override
			public void run(){
				String re=wl.hq("http://catalog.example/api/index.php", "utf-8");
				if(!zf.dy(re,null)){
					String[] zurlArray=zf.fg(re,"{");
					for(String data:zurlArray){
						String title=zf.qc(data,"title\":\"","\"");
						String logo=zf.qc(data,"logo\":\"","\"");
						String daxiao=zf.qc(data,"daxiao\":\"","\"");
						String leixing=zf.qc(data,"desc1\":\"","\"");
						if(zf.dy(leixing,"其他应用")){
							zf.qc(data,"create_time\":\"","\"");
							int[] id = {R.id.wb1,View.NO_ID,R.id.wb2,R.id.qq,R.id.wb6};
							String[] data1 = {title,logo,data,daxiao,leixing};
							spa.j(id, data1);
						}

					}
					gj.jmxc(new Runnable(){
						@Override
						public void run() {
							spa.sx();
						}

					});

				}

			}

		});

	}
	/**
	 * The animation is reloaded from R.anim.myanim on every call and started on xxbj10. Android
	 * delivers separate events for key press and key release, so one key press runs this twice.
	 * Returning false leaves the event unconsumed, so the grid's normal key handling still runs.
	 */
	private boolean onListKey(View v, int keyCode, KeyEvent event) {
		anim = AnimationUtils.loadAnimation(lei, R.anim.myanim);
		st.xxbj(R.id.xxbj10).st.startAnimation(anim);
		return false;
	}

}
