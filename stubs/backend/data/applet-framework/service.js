// Stand-in framework service layer: the bridge between the engine (__fin_invoke, __fin_invokeSync,
// __fin_publish) and the applet's service code (App, Page, getApp and the API object fin).
var ServiceJSBridge = (function () {
  var callbacks = {}, handlers = {}, nextId = 1;
  return {
    invoke: function (event, params, callback) {
      var id = nextId++;
      callbacks[id] = callback;
      __fin_invoke(event, JSON.stringify(params || {}), id);
    },
    invokeSync: function (event, params) {
      var res = __fin_invokeSync(event, JSON.stringify(params || {}));
      return res ? JSON.parse(res) : {};
    },
    invokeCallbackHandler: function (id, res) {
      var callback = callbacks[id];
      delete callbacks[id];
      if (callback) callback(typeof res === "string" ? JSON.parse(res) : res);
    },
    publish: function (event, params, viewIds) {
      __fin_publish("custom_event_" + event, JSON.stringify(params || {}), JSON.stringify(viewIds || []));
    },
    subscribe: function (event, handler) {
      handlers[event] = handler;
    },
    subscribeHandler: function (event, params, webviewId) {
      var handler = handlers[event];
      if (handler) handler(params, webviewId);
    }
  };
})();

var __app = null, __pages = {};

function getApp() {
  return __app;
}

function App(options) {
  __app = options;
  ServiceJSBridge.publish("serviceReady", {});
  if (options.onLaunch) options.onLaunch(typeof _launchOption === "string" ? JSON.parse(_launchOption) : {});
}

function Page(path, options) {
  __pages[path] = options;
}

// The applet APIs: each call reaches the engine's API module of that name; success, fail and complete
// hear its answer (errMsg "<name>:ok" or "<name>:fail ...").
var fin = {};
["request", "setStorage", "getStorage", "showToast", "navigateTo", "navigateBack", "setNavigationBarTitle",
  "drawCanvas", "invokeCanvasApi", "getSystemInfo", "hideShareMenu", "getFinstoreConfig", "authorize"].forEach(function (name) {
  fin[name] = function (params) {
    params = params || {};
    var args = {};
    for (var k in params) if (typeof params[k] !== "function") args[k] = params[k];
    ServiceJSBridge.invoke(name, args, function (res) {
      var ok = res && res.errMsg && res.errMsg.indexOf(":ok") > 0;
      if (ok && params.success) params.success(res);
      if (!ok && params.fail) params.fail(res);
      if (params.complete) params.complete(res);
    });
  };
});
