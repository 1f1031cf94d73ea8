package com.zallevan.client.api;

/**
 * The cloud service environment the client talks to.
 */
public enum CloudAppEnv {
    LOCAL,
    PRO,
    PRO_CLUSTER
}
