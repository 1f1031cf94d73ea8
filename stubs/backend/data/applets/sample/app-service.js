// The sample applet's service code: it registers the app and its pages with the framework, and its
// demos call one API family each; every answer is kept in results under the demo's name.
var results = {};

function keep(name) {
  return function (res) {
    results[name] = res;
  };
}

App({
  onLaunch: function (options) {
    getApp().launchPath = options.path;
  }
});
Page("pages/index/index", {});
Page("pages/second/second", {});

var demos = {
  request: function () {
    fin.request({url: "https://sample.example/hello?name=applet", complete: keep("request")});
  },
  storage: function () {
    fin.setStorage({
      key: "greeting", data: "hello", complete: function () {
        fin.getStorage({key: "greeting", complete: keep("storage")});
      }
    });
  },
  toast: function () {
    fin.showToast({title: "Saved", icon: "none", duration: 5000, complete: keep("toast")});
  },
  storeConfig: function () {
    fin.getFinstoreConfig({complete: keep("storeConfig")});
  },
  shareMenu: function () {
    fin.hideShareMenu({menus: ["shareAppMessage"], complete: keep("shareMenu")});
  },
  navigate: function () {
    fin.navigateTo({url: "/pages/second/second", complete: keep("navigate")});
  },
  canvas: function () {
    fin.invokeCanvasApi({
      method: "createOffscreenCanvas", canvasId: "c1", width: 4, height: 4, complete: function () {
        fin.drawCanvas({
          canvasId: "c1",
          actions: [
            {method: "setFillStyle", data: ["normal", [255, 0, 0, 255]]},
            {method: "fillPath", data: [{method: "rect", data: [0, 0, 4, 4]}]}
          ],
          complete: function () {
            results.canvas = ServiceJSBridge.invokeSync("drawCanvasSync",
              {canvasId: "c1", method: "getImageData", data: {x: 0, y: 0, width: 1, height: 1}});
          }
        });
      }
    });
  }
};
