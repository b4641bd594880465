package com.teldevan.photo.suit.editor;

import android.view.View;

class ProImageAdapterView$5 implements View.OnClickListener {
    public void onClick(View view) {
        throw null;
    }
}
