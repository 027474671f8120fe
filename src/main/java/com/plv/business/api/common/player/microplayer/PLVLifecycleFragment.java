/*
 * A headless Fragment that relays its host Activity's start, stop and destroy events to a
 * LifecycleListener, and reports pause, resume, hidden, view-created and visibility-hint changes
 * to FragmentTrackHelper. attach builds one, sets its listener and adds it with no view under TAG;
 * each override calls super first, then forwards.
 */
package com.plv.business.api.common.player.microplayer;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

public class PLVLifecycleFragment extends Fragment{
    private static final String TAG = "PLVLifecycleFragment";

    private LifecycleListener listener;

    /**
     * Every call adds a new fragment, so attaching twice to one Activity forwards each event
     * twice. commitAllowingStateLoss lets the add succeed even after the Activity has saved its
     * state.
     */
    static void attach(Activity activity, LifecycleListener lifecycle){
        PLVLifecycleFragment lifecycleFragment = new PLVLifecycleFragment();

        lifecycleFragment.setListener(lifecycle);
        FragmentTransaction fragmentTransaction = activity.getFragmentManager().beginTransaction();
        fragmentTransaction.add(lifecycleFragment, TAG);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onStart(){
        super.onStart();
        // The listener is null if the system recreates this fragment on its own, since only attach
        // sets it.
        if(listener != null){
            listener.onStart();
        }
    }

    @Override
    public void onStop(){
        super.onStop();
        if(listener != null){
            listener.onStop();
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        if(listener != null){
            listener.onDestroy();
        }
    }

    private void setListener(LifecycleListener lifecycle){
        listener = lifecycle;
    }

    /**
     * The empty defaults let callers override only the events they need.
     */
    static class LifecycleListener{
        void onStart(){}
        void onStop(){}
        void onDestroy(){}
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
