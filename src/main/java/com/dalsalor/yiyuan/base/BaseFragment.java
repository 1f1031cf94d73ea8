/*
 * Abstract fragment base whose subclasses pass their inflated root view to initView, which stores
 * it, runs initViewProperty then initData and sets viewInitialized. Observers attached to
 * observable are called once per onDestroyView, the keyboard is hidden against rootView on pause,
 * and showToast posts to the UI thread when called from another thread.
 */
package com.dalsalor.yiyuan.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalor.yiyuan.app.BTApp;

import java.util.Observable;

import app.common.ToastUtils2;

/**
 * 基类
 */
@SuppressLint("NewApi")
public abstract class BaseFragment<P extends com.dalsalor.yiyuan.base.BasePresenter> extends BTBaseFragment implements Initializable {

    public final String tag = this.getClass().getSimpleName();

    /**
     * Observers are notified in onDestroyView; this observable marks itself changed before each
     * notification.
     */
    public Observable observable = new Observable() {
        @Override
        public void notifyObservers(Object arg) {
            setChanged();
            super.notifyObservers(arg);
        }
    };

    /**
     * Set true only after both init steps in initView; it stays true after onDestroyView.
     */
    public boolean viewInitialized = false;

    public View rootView;

    /**
     * Typed presenter for subclasses to assign; nothing here creates it.
     */
    public P presenter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Observers receive a null argument before the base class tears the view down.
        observable.notifyObservers();
        super.onDestroyView();
    }

    /**
     * Needs rootView set by initView and an attached activity; the keyboard is hidden before
     * super.onPause runs.
     */
    @Override
    public void onPause() {
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(rootView.getWindowToken(), 0);
        super.onPause();
    }

    public BTApp getApp() {
        return (BTApp) getContext().getApplicationContext();
    }

    /**
     * Returns the same view it was given, so onCreateView implementations can return its result
     * directly.
     */
    public View initView(View rootView) {
        this.rootView = rootView;
        initViewProperty();
        initData();
        viewInitialized = true;
        return this.rootView;
    }

    public void showToast(String message) {
        // Skips when detached or when the activity is ending, since there is nothing to show the
        // toast on.
        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
            return;
        }
        // The UI thread is recognised by its name "main"; any other thread posts the toast through
        // runOnUiThread.
        if ("main".equals(Thread.currentThread().getName())) {
            ToastUtils2.showToast(getActivity(), message);
        } else {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils2.showToast(getActivity(), message);
                }
            });
        }

    }

}
