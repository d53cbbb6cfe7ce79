// Stand-in for the app's API server (which cannot be had): the ocr/ paths of the ID-card check
// (ActiveFaceIDCardFragment with IdCardOcrPresenter, AuthFaceIDCardFragment with
// FaceIdCardPresenter) and of the face check (ActiveFaceLiveFragment with FaceOcrPresenter).
// Its reading of a card: the picture of each side carries the text printed on it, one
// "label text" line each, in its JPEG comment; its face match: the best face of the liveness
// check is the very picture that the confirmed ID card gave as its portrait.
package standin.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class OcrRoutes {
  /** The card does not match what the user applied with (FaceIdCardPresenter: showOcrError). */
  static final String ID_CARD_MISMATCH = "407305";
  /** What a card's two sides must show. */
  private static final List<String> CARD_LABELS =
      Arrays.asList("姓名", "公民身份号码", "签发机关", "有效期限");
  private static final List<String> FACE_IMAGES = Arrays.asList("best_image", "fake_image",
      "action_image1", "action_image2", "action_image3", "action_image4");

  private OcrRoutes() {
  }

  static void register(Router router, ServerState state) {
    router.get("ocr/id-card-create", Router.Auth.USER,
        request -> Reply.ok(order(state.newOcrOrder(request.user, "id_card"))));
    router.post("ocr/id-card-upload", Router.Auth.USER, request -> {
      ServerState.OcrOrder order = state.ocrOrder(request.user, request.param("order_id"), "id_card");
      byte[] front = request.files.get("front_image");
      byte[] back = request.files.get("back_image");
      byte[] portrait = request.files.get("face_image");
      if (order == null) {
        return unknownOrder();
      }
      if (front == null || back == null || portrait == null) {
        return Reply.error(Reply.BAD_PARAMETER, "请上传身份证正反面照片");
      }
      Map<String, String> card = cardText(front);
      card.putAll(cardText(back));
      if (!card.keySet().containsAll(CARD_LABELS)) {
        return Reply.error(Reply.BAD_PARAMETER, "未能识别身份证信息，请重新拍摄");
      }
      order.card = card;
      order.imageHash = ServerState.md5Hex(portrait);
      return Reply.ok();
    });
    // model/FaceIDCardInfo, as read off the card.
    router.post("ocr/id-card-result", Router.Auth.USER, request -> {
      ServerState.OcrOrder order = state.ocrOrder(request.user, request.param("order_id"), "id_card");
      if (order == null || order.card == null) {
        return unknownOrder();
      }
      JsonObject info = new JsonObject();
      info.addProperty("name", order.card.get("姓名"));
      info.addProperty("id_card_number", order.card.get("公民身份号码"));
      info.addProperty("birthday", order.card.get("出生"));
      info.addProperty("gender", order.card.get("性别"));
      info.addProperty("race", order.card.get("民族"));
      info.addProperty("issued_by", order.card.get("签发机关"));
      info.addProperty("valid_date", order.card.get("有效期限"));
      return Reply.ok(info);
    });
    // The name as confirmed (the user may correct it) and the card's number must be those the
    // user applied with; a user who has not applied takes them as theirs.
    router.post("ocr/id-card-report", Router.Auth.USER, request -> {
      ServerState.OcrOrder order = state.ocrOrder(request.user, request.param("order_id"), "id_card");
      String name = request.param("name");
      ServerState.User user = request.user;
      if (order == null || order.card == null) {
        return unknownOrder();
      }
      String number = order.card.get("公民身份号码").toUpperCase();
      if (user.idCardNumber != null && (!number.equals(user.idCardNumber) || !user.name.equals(name))) {
        return Reply.error(ID_CARD_MISMATCH, "身份证信息与申请信息不一致，请重新扫描");
      }
      user.name = name;
      user.idCardNumber = number;
      state.idCards.put(user, new ServerState.IdCard(name, number, order.imageHash));
      user.doneItems.add("ocr");
      return Reply.ok();
    });
    router.get("ocr/face-create", Router.Auth.USER,
        request -> Reply.ok(order(state.newOcrOrder(request.user, "face"))));
    router.post("ocr/face-upload", Router.Auth.USER, request -> {
      ServerState.OcrOrder order = state.ocrOrder(request.user, request.param("order_id"), "face");
      String delta = request.param("delta");
      if (order == null) {
        return unknownOrder();
      }
      if (delta == null || delta.isEmpty() || !request.files.keySet().containsAll(FACE_IMAGES)) {
        return Reply.error(Reply.BAD_PARAMETER, "活体检测数据不完整");
      }
      order.imageHash = ServerState.md5Hex(request.files.get("best_image"));
      return Reply.ok();
    });
    router.post("ocr/face-verify", Router.Auth.USER, request -> {
      ServerState.OcrOrder order = state.ocrOrder(request.user, request.param("order_id"), "face");
      ServerState.IdCard card = state.idCards.get(request.user);
      if (order == null || order.imageHash == null) {
        return unknownOrder();
      }
      if (card == null) {
        return Reply.error(Reply.BAD_PARAMETER, "请先完成身份证识别");
      }
      if (!order.imageHash.equals(card.portraitHash)) {
        return Reply.error(Reply.BAD_PARAMETER, "人脸与身份证照片不一致");
      }
      request.user.doneItems.add("face");
      return Reply.ok();
    });
  }

  /** model/OcrResult of a new order. */
  static JsonObject order(ServerState.OcrOrder order) {
    JsonObject result = new JsonObject();
    result.addProperty("order_id", order.id);
    return result;
  }

  private static Reply unknownOrder() {
    return Reply.error(Reply.BAD_PARAMETER, "识别订单不存在，请重新识别");
  }

  /** The "label text" lines of a JPEG's comment segments, by label. */
  static Map<String, String> cardText(byte[] jpeg) {
    Map<String, String> lines = new HashMap<>();
    StringBuilder text = new StringBuilder();
    // After the start marker: segments of marker (FF xx) and a two-byte length, up to the scan.
    for (int i = 2; i + 4 <= jpeg.length && (jpeg[i] & 0xff) == 0xff
        && (jpeg[i + 1] & 0xff) != 0xda; ) {
      int length = (jpeg[i + 2] & 0xff) << 8 | (jpeg[i + 3] & 0xff);
      if ((jpeg[i + 1] & 0xff) == 0xfe && i + 2 + length <= jpeg.length) {
        text.append(new String(jpeg, i + 4, length - 2, StandardCharsets.UTF_8)).append('\n');
      }
      i += 2 + length;
    }
    for (String line : text.toString().split("\n")) {
      String[] parts = line.trim().split("\\s+", 2);
      if (parts.length == 2) {
        lines.put(parts[0], parts[1]);
      }
    }
    return lines;
  }
}
