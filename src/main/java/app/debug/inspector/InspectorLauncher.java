/*
 * Starts a debug server on a local socket address, where each session is a protocol handler that,
 * when modules are supplied, routes messages to a devtools handler built from those modules.
 * startDebugServer passes an anonymous setup to runSetup, and that setup builds a Console module
 * and a Network module through ModuleRegistryBuilder. start wraps a SessionFactory in a
 * LazySocketHandler and starts a ServerManager. createModules runs inside SessionFactory.create,
 * so every call to create builds a new builder and a new module list. UniqueKeyList keeps the
 * first item for each key and refuses additions once it has been finished.
 */
package app.debug.inspector;

import android.app.Application;
import android.content.Context;

import com.syvonix.lib.applet.debugger.inspector.protocol.module.Console;
import com.syvonix.lib.applet.debugger.inspector.protocol.module.Network;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;

import devtools.DevtoolsHandler;
import protocol.InspectorModule;
import server.AddressHelper;
import server.LazySocketHandler;
import server.ProtocolHandler;
import server.ServerManager;
import server.SocketHandler;
import server.SocketHandlerFactory;
import server.SocketServer;

public class InspectorLauncher {
    public static void startDebugServer(Context context) {
        runSetup(new InspectorSetup(context) {
            @Override
            public Iterable<InspectorModule> createModules() {
                return new ModuleRegistryBuilder(context).getModules();
            }
        });
    }

    public static void runSetup(InspectorSetup setup) {
        setup.start();
    }

    public static abstract class InspectorSetup {
        public final Context appContext;

        public InspectorSetup(Context context) {
            // The application-level context is kept here, and every session built by
            // SessionFactory receives this same context through contextOf.
            appContext = context.getApplicationContext();
        }

        public static Context contextOf(InspectorSetup setup) {
            return setup.appContext;
        }

        public final void start() {
            SocketServer config = new SocketServer(
                    "main",
                    AddressHelper.createAddress("_ide_remote"),
                    new LazySocketHandler(new SessionFactory()));
            new ServerManager(config).start();
        }

        /**
         * A null return is allowed, and the session is then built without any devtools handler.
         */
        @Nullable
        public abstract Iterable<InspectorModule> createModules();

        public class SessionFactory implements SocketHandlerFactory {
            @Override
            public SocketHandler create() {
                ProtocolHandler session = new ProtocolHandler(contextOf(InspectorSetup.this));
                Iterable<InspectorModule> modules = InspectorSetup.this.createModules();
                // When createModules returns null, the session comes back with no handler added at
                // all.
                if (modules != null) {
                    session.addHandler(new ProtocolHandler.DefaultMatcher(), new DevtoolsHandler(contextOf(InspectorSetup.this), modules));
                }
                return session;
            }
        }
    }

    public static final class ModuleRegistryBuilder {

        public final Application application;
        public final UniqueKeyList<InspectorModule> modules = new UniqueKeyList<>();

        public ModuleRegistryBuilder(Context context) {
            this.application = (Application) context.getApplicationContext();
        }

        public final ModuleRegistryBuilder addModule(InspectorModule module) {
            // Modules are keyed by class name, so a second instance of the same module class is
            // dropped and the first one is kept.
            modules.addUnique(module.getClass().getName(), module);
            return this;
        }

        public Iterable<InspectorModule> getModules() {
            addModule(new Console());
            addModule(new Network(application));
            // addModule runs before finish2, so calling getModules a second time on the same
            // builder throws IllegalStateException from ensureNotFinished.
            return modules.finish2();
        }
    }


    public static class UniqueKeyList<T> {
        public final Set<String> keys = new HashSet<>();
        /**
         * Keys listed here are refused by addUnique even when they have never been added.
         */
        public final Set<String> blockedKeys = new HashSet<>();

        public final ArrayList<T> items = new ArrayList<>();

        /**
         * Set by finish2, after which every addUnique call throws.
         */
        public boolean finished;

        public UniqueKeyList() {
        }

        public Iterable<T> finish2() {
            finished = true;
            // The backing list itself is returned, not a copy.
            return items;
        }

        // Adds the item only when its key is neither blocked nor already present.
        public void addUnique(String key, T item) {
            ensureNotFinished();
            if (!blockedKeys.contains(key)) {
                // Set.add is the duplicate test: it returns false for a key already stored, so the
                // new item is skipped.
                if (keys.add(key)) {
                    items.add(item);
                }
            }
        }

        public final void ensureNotFinished() {
            if (finished) {
                throw new IllegalStateException("Must not continue to build after finish()");
            }
        }
    }
}
