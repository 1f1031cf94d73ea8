package com.syvonix.lib.applet.media.video;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** The player service: one player per applet, page and player id. */
public interface IPlayerService extends IInterface {
    IPlayer getPlayer(String appId, int viewId, String playerId);

    abstract class PlayerServiceStub extends Binder implements IPlayerService {
        public PlayerServiceStub() {
            attachInterface(this, IPlayerService.class.getName());
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** The service behind [binder]; it runs in this process. */
        public static IPlayerService asInterface(IBinder binder) {
            return binder == null ? null : (IPlayerService) binder.queryLocalInterface(IPlayerService.class.getName());
        }
    }
}
