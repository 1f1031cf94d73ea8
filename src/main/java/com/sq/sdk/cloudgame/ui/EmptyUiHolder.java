package com.sq.sdk.cloudgame.ui;

/**
 * Final class with no fields, methods or constructors beyond the default.
 */
public final class EmptyUiHolder{
}
