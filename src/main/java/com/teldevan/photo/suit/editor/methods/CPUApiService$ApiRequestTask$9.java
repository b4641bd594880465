package com.teldevan.photo.suit.editor.methods;

class CPUApiService$ApiRequestTask$9 implements Runnable {
    public CPUApiService$ApiRequestTask$9() {
        throw null;
    }

    @Override
    public final void run() {
        throw null;
    }
}
