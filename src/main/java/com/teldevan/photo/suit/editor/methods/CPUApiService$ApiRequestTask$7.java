package com.teldevan.photo.suit.editor.methods;

class CPUApiService$ApiRequestTask$7 implements Runnable {
    public CPUApiService$ApiRequestTask$7() {
        throw null;
    }

    @Override
    public final void run() {
        throw null;
    }
}
