package com.teldevan.photo.suit.editor.methods;

class CPUApiService$ApiRequestTask$9$1 implements Runnable {
    CPUApiService$ApiRequestTask$9$1() {
    }

    @Override
    public final void run() {
        throw null;
    }
}
