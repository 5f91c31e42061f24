package com.google.android.gms.b;

/** The callback that j implements: one call runs j's steps over the f it is bound to. */
interface h {
    void ˋʼ(byte[] data, byte[] extra);
}
