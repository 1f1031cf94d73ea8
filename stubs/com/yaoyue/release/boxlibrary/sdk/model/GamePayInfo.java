// Stand-in for the Yaoyue release box SDK (vendor SDK, not served): an order the mini-game asks to pay. The app only
// passes it between JSON and the SDK, so it carries no fields of its own here.
package com.yaoyue.release.boxlibrary.sdk.model;

public class GamePayInfo {
}
