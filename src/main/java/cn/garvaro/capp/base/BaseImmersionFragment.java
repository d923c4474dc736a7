/*
 * Runs the Fragment lifecycle in a fixed order for subclasses. onAttach keeps the host as both
 * Context and Activity, and onCreateView inflates getLayoutId() and binds the views. onViewCreated
 * sets up the status bar and then calls initEventAndData, and onDestroyView unbinds. Bound views
 * are therefore usable only between onViewCreated and onDestroyView.
 */
package cn.garvaro.capp.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Fragment 基类：加载布局、绑定视图、设置沉浸式状态栏，再交给子类初始化
 */
public abstract class BaseImmersionFragment extends SupportFragment {
    protected Context context;
    protected Activity activity;
    private Unbinder mUnBinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast assumes the host is an Activity; any other Context would throw
        // ClassCastException here.
        this.activity = (Activity) context;
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Handle kept so onDestroyView can release the bindings.
        mUnBinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initImmersionBar();
        initEventAndData();
    }

    public void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnBinder.unbind();
    }

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();
}
