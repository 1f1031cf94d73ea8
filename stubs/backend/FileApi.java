// Part of the backend stand-in (see BackendServer): uploads, stored and served back from /files/.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Each uploaded file is stored and answered as its URL on this server, in upload order. */
final class FileApi {

    private FileApi() {
    }

    static void register(Router router) {
        router.on(FileApi::upload, "upload/images", "upload/communityUploadImg", "upload/uploadImgForBusiness");
        router.on(FileApi::uploadApk, "upload/uploadApk");
    }

    private static List<String> store(Req r) {
        r.user();
        if (r.files.isEmpty()) throw ApiError.bad("没有上传文件");
        List<String> urls = new ArrayList<>();
        for (Req.Upload f : r.files) {
            String name;
            try {
                name = java.net.URLDecoder.decode(f.name, "UTF-8");
            } catch (java.io.UnsupportedEncodingException | IllegalArgumentException e) {
                name = f.name;
            }
            name = name.substring(name.lastIndexOf('/') + 1);
            urls.add(r.base + "/files/" + r.store.putFile(name, f.bytes));
        }
        return urls;
    }

    private static JsonObject upload(Req r) {
        JsonObject o = Res.ok();
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (String url : store(r)) list.add(url);
        o.add("dataList", list);
        return o;
    }

    private static JsonObject uploadApk(Req r) {
        JsonObject data = new JsonObject();
        data.addProperty("url", store(r).get(0));
        return Res.data(data);
    }
}
