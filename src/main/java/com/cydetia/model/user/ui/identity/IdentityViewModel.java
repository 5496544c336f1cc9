/*
 * Backs IdentityActivity. It holds three IdentityCommand instances, indexed 0–2 and built with
 * this model, plus eventHolder, whose three events the activity observes.
 */
package com.cydetia.model.user.ui.identity;

import android.app.Application;

import androidx.annotation.NonNull;

import com.cydetia.model.libbase.base.BaseViewModel;

import unnamed.EventHolder3;
import unnamed.IdentityCommand;

/**
 * 身份ViewModel
 */
public class IdentityViewModel extends BaseViewModel {
    // Identity Eventhub
    public final EventHolder3 eventHolder = new EventHolder3(2);

    public final IdentityCommand nameCommand = new IdentityCommand(this, 0);
    public final IdentityCommand idCommand = new IdentityCommand(this, 1);
    public final IdentityCommand submitCommand = new IdentityCommand(this, 2);

    public IdentityViewModel(@NonNull Application application) {
        super(application);
    }
}
