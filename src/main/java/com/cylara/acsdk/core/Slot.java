package com.cylara.acsdk.core;

/**
 * A user's seat in a shared session: its id, token, user, whether it is the host, and its control
 * permission (1 = may control).
 */
public class Slot {
    public int id;
    public String token;
    public String userId;
    public boolean admin;
    public int perm_control;
}
