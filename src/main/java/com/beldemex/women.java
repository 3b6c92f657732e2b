/*
 * Sets the women layout and runs the wiring step, whose only work is the xt.pm().ztl(false) call
 * in __layoutIsLoaded. It then starts an endless fade on wb1.
 */
package com.beldemex;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import i.app.iActivity;
import i.runlibrary.app.v.wb;

public class women extends iActivity {
	public final women lei=this ;
	public final women 类=this ;
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.women);
		_$_viewAutomaticSettingEvent();
	wb wb1=	st.wb(R.id.wb1);
	// Alpha goes from 0 to 1 over 1500 ms, then reverses and repeats forever, giving a 3000 ms
	// pulse.
	Animation anim = new AlphaAnimation(0, 1.0f);
	anim.setDuration(1500);
	anim.setRepeatMode(Animation.REVERSE);
	anim.setRepeatCount(Animation.INFINITE);
	wb1.st.startAnimation(anim);
		
	}
	@Override
	public void __layoutIsLoaded
	(Activity context ,View views) {
		xt.pm().ztl(false);
	}
	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this,null);
	}
	@Override
	public void _$_viewAutomaticSettingEvent(Activity main ,View views) {
		__layoutIsLoaded(main,views);
	}

}
