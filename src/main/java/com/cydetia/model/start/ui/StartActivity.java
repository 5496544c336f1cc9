/*
 * Drives this activity. It names activity_start as its layout and 11 as the binding variable id,
 * which is the one id ActivityStartBindingImpl.setVariable accepts. initData picks the next step
 * from the stored PACT_AGREE flag: it either starts the splash navigator directly or shows the
 * alert dialog first. The first back key press is swallowed. createEnterAnimation builds a
 * combined fade and slide animation set.
 */
package com.cydetia.model.start.ui;

import android.view.KeyEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import androidx.fragment.app.FragmentManager;

import com.cydetia.model.libbase.base.BaseActivity;
import com.cydetia.model.pact.ui.AlertDialogFragment;
import com.cydetia.model.pact.ui.AlertDialogViewModel;
import com.cydetia.model.start.R$layout;
import com.cydetia.model.start.databinding.ActivityStartBinding;

import unnamed.SpUtils;
import unnamed.SplashNavigator;

public class StartActivity extends BaseActivity<ActivityStartBinding, StartViewModel> {
    @Override
    public final int getLayoutId() {
        return R$layout.activity_start;
    }

    @Override
    public final int getBindingVariable() {
        return 11;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consume the initial back key press
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        }
        // Repeated back events from a held key, and all other keys, go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    public static AnimationSet createEnterAnimation() {
        Animation fade = new AlphaAnimation(0.0f, 1.0f);
        fade.setDuration(1200L);
        // The Y delta runs from 1.0 to 0.0 of the view's own height, so the view rises from one
        // full height below its place. Both parts last 1200 ms and so end together.
        Animation slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        slide.setDuration(1200L);
        slide.setInterpolator(new AccelerateDecelerateInterpolator());
        AnimationSet result = new AnimationSet(true);
        result.setRepeatMode(Animation.RESTART);
        result.setRepeatCount(1);
        result.addAnimation(fade);
        result.addAnimation(slide);
        result.setStartOffset(0);
        return result;
    }

    @Override
    public final void initData() {
        FragmentManager fm = getSupportFragmentManager();
        // The navigator is stored in the static AlertDialogViewModel field before either branch
        // runs, so it is already set if the dialog is shown.
        SplashNavigator navigator = AlertDialogViewModel.splashNavigator = new SplashNavigator(this);
        // A missing PACT_AGREE key reads as false and leads to the dialog.
        if (SpUtils.getInstance().preferences.getBoolean("PACT_AGREE", false)) {
            navigator.startSplash(false);
            return;
        }
        // showNow adds the fragment synchronously under the tag alert.
        new AlertDialogFragment().showNow(fm, "alert");
    }
}
