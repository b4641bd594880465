package com.teldevan.photo.suit.editor.methods;

import android.view.View;

class CPUApiService$1$1 implements View.OnClickListener {
    public CPUApiService$1$1() {
        throw null;
    }

    @Override
    public final void onClick(View view) {
        throw null;
    }
}
