package com.teldevan.photo.suit.editor.methods;

class CPUApiService$ApiRequestTask$6 implements Runnable {
    public CPUApiService$ApiRequestTask$6() {
        throw null;
    }

    @Override
    public final void run() {
        throw null;
    }
}
