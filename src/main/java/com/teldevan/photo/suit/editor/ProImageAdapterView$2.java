package com.teldevan.photo.suit.editor;

import android.view.View;

class ProImageAdapterView$2 implements View.OnClickListener {
    public ProImageAdapterView$2() {
        throw null;
    }

    public void onClick(View view) {
        throw null;
    }
}
