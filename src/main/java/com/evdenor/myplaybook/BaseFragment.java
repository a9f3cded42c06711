package com.evdenor.myplaybook;

import androidx.fragment.app.Fragment;

import com.evdenor.loginregistration.user.model.repo.UserRepo;
import com.evdenor.myplaybook.di.APIService;
import com.evdenor.myplaybook.ui.SimpleArcLoader.SimpleArcDialog;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Base of the app's fragments: Hilt gives each the user store, the shared TeamData and the API;
 * it also keeps the fragment's loading dialog.
 */
@AndroidEntryPoint(Fragment.class)
public abstract class BaseFragment extends Hilt_BaseFragment {
    @Inject
    protected UserRepo userRepo;

    @Inject
    protected TeamData teamData;

    @Inject
    protected APIService service;

    protected SimpleArcDialog pDialog;

    /** Whether the fragment's data has been shown once; cleared when its views go. */
    protected boolean hasLoaded = false;

    public boolean getHasLoaded() {
        return hasLoaded;
    }

    public void setHasLoaded(boolean hasLoaded) {
        this.hasLoaded = hasLoaded;
    }

    public String getTAG() {
        return getClass().getSimpleName();
    }

    public SimpleArcDialog getPDialog() {
        return pDialog;
    }

    public void setPDialog(SimpleArcDialog pDialog) {
        this.pDialog = pDialog;
    }

    public float getScreenDensity() {
        return ScreenDensityKt.getScreenDensity();
    }

    public void setScreenDensity(float density) {
        ScreenDensityKt.setScreenDensity(density);
    }

    public UserRepo getUserRepo() {
        return userRepo;
    }

    public TeamData getTeamData() {
        return teamData;
    }

    public APIService getService() {
        return service;
    }
}
