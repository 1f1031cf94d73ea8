// Stand-in for the Yaoyue release box SDK (vendor SDK, not served): the game role the mini-game reports (role, server, level). The app only
// passes it between JSON and the SDK, so it carries no fields of its own here.
package com.yaoyue.release.boxlibrary.sdk.model;

public class GameInfo {
}
