package com.melvavio.app.customer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * Shown when the page did not load; a tap asks the listener to load it again.
 */
public class ErrorView extends TextView implements View.OnClickListener {
    private IErrorViewListener listener;

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setListener(IErrorViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.clickRefresh();
        }
    }

    public interface IErrorViewListener {
        void clickRefresh();
    }
}
