/*
 * Hands the activity given at construction to the dependency graph and derives its LayoutInflater
 * and support FragmentManager from it. All three bindings carry @PerActivity, and each is read
 * from the one stored activity.
 */
package com.mitatia.otm.driver.di.module;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.mitatia.otm.driver.di.scope.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Provides activity-scoped dependencies: the activity itself, its layout inflater and its
 * fragment manager.
 */
@Module
public class ActivityModule {
    /**
     * Every provider below reads this field. It must hold a non-null activity before the graph
     * asks for any binding, or those calls fail.
     */
    AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    @PerActivity
    @Provides
    public AppCompatActivity provideActivity() {
        return this.activity;
    }

    @PerActivity
    @Provides
    public LayoutInflater provideLayoutInflater() {
        // LayoutInflater.from is given the activity, not the application context, so inflated
        // views pick up the activity's theme.
        return LayoutInflater.from(activity);
    }

    @PerActivity
    @Provides
    public FragmentManager provideFragmentManager() {
        return activity.getSupportFragmentManager();
    }
}
