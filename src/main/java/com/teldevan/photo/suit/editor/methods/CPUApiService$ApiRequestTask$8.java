package com.teldevan.photo.suit.editor.methods;

class CPUApiService$ApiRequestTask$8 implements Runnable {
    CPUApiService$ApiRequestTask$8() {
    }

    @Override
    public final void run() {
        if (CommonMethods.instance != null) {
            throw null;
        }
    }
}
