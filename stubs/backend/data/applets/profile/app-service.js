// The player-card applet's service code: on launch it asks the user for the scope of their nickname and
// avatar (fin.authorize, the engine's scope dialog), which its card shows; the answer is kept in results.
var results = {};

App({
  onLaunch: function () {
    fin.authorize({
      scope: "scope.userInfo", complete: function (res) {
        results.authorize = res;
      }
    });
  }
});
Page("pages/index/index", {});
