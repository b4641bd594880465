package com.teldevan.photo.suit.editor.methods;

class CPUApiService$ApiRequestTask$3 implements Runnable {
    public CPUApiService$ApiRequestTask$3() {
        throw null;
    }

    @Override
    public final void run() {
        throw null;
    }
}
