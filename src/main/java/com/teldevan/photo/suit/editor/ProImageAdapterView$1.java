package com.teldevan.photo.suit.editor;

class ProImageAdapterView$1 implements Runnable {
    public ProImageAdapterView$1() {
        throw null;
    }

    public void run() {
        throw null;
    }
}
