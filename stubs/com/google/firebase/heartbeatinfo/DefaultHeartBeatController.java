package com.google.firebase.heartbeatinfo;

import android.content.Context;

import java.util.Set;
import com.google.firebase.inject.Provider;

/**
 * Stand-in for Firebase's DefaultHeartBeatController: the context, the
 * app's persistence key, the heartbeat consumers and the user-agent provider. Heartbeats are dropped.
 */
public class DefaultHeartBeatController {
    public final Context context;
    public final String persistenceKey;
    public final Set consumers;
    public final Provider userAgentProvider;

    public DefaultHeartBeatController(Context context, String persistenceKey, Set consumers, Provider userAgentProvider) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.userAgentProvider = userAgentProvider;
    }
}
