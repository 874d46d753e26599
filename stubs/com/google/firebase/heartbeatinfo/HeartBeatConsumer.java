package com.google.firebase.heartbeatinfo;

/** Stand-in for Firebase's HeartBeatConsumer (a kind class: ctor (int kind)). */
public class HeartBeatConsumer {
    public HeartBeatConsumer(int kind) {
    }
}
