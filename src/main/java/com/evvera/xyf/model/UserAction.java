/*
 * Shared string keys for actions that web pages ask the native side to run: cash pages, contacts,
 * camera, identity checks and navigation-bar changes, plus a few state values. Both sides must use
 * the exact strings, and constant names do not always match their values; for example, H5_GO_INDEX
 * holds go_native_index.
 */
package com.evvera.xyf.model;

public class UserAction {

  /* 网页启动本地 native 层 定义的动作（action）*/

  // 进入借现金页面
  public static final String H5_BORROW_CASH = "h5_borrow_cash";
  // 返回原生首页
  public static final String H5_GO_INDEX = "go_native_index";
  // 添加联系人
  public static final String H5_ADD_CONTACTS = "contacts";
  // SDK Add contacts
  public static final String H5_SDK_ADD_CONTACTS = "sdk_contacts";
  // 上报联系人
  public static final String H5_REPORT_CONTACTS = "report_contacts";
  // 上报身份证/人脸
  public static final String H5_PERSON_REPORT_OCR_FACE = "report_ocr";
  // 显示本地导航条
  public static final String H5_SHOW_NATIVE_BAR = "show_native_bar";
  // 隐藏本地导航条
  public static final String H5_HIDE_NATIVE_BAR = "hide_native_bar";
  // h5 收集数据
  public static final String H5_COLLECT_DATA = "h5_collect_data";
  // 打开摄像头
  public static final String H5_OPEN_CAMERA = "camera";
  // 人脸 SDK
  public static final String H5_FK_FACE_LIVE = "sdk_openFace";
  // 身份证 SDK
  public static final String H5_FK_ID_CARD = "sdk_openOcr";
  // 卡券中心原生入口页面
  public static final String H5_CARD_COUPON_CONSUME = "cardTicketCenter";
  // 消费记录原生入口页面
  public static final String STATE_CONSUME_BILL = "consume_bill_record";
  // 导航条状态
  public static final String NAV_TRANSPARENT = "navtransparent";
  // 导航条状态
  public static final String UN_TRANSPARENT = "untransparent";
  // 现金记录
  public static final String H5_CASH_RECORD = "cashRecords";
  // 后退到指定页面
  public static final String H5_GO_BACK_PAGE = "go_back_page";
  // 返回 H5 首页
  public static final String H5_BACK_HOME = "backH5Home";
  // 身份证及人脸识别
  public static final String XYF_STATE_UPDATE_OCR_FACE = "reform_ocr_face";
  // 身份证识别
  public static final String XYF_STATE_UPDATE_OCR = "reform_ocr";
  // 人脸识别
  public static final String XYF_STATE_UPDATE_FACE = "reform_face";
  /**
   * These five constants have no comment. The three after this one parallel the XYF_STATE_UPDATE_*
   * trio but use other strings (ocr_live, ocr and live), so the two sets cannot stand in for each
   * other.
   */
  public static final String H5_ACTION_ROUTE = "challengeItems";
  public static final String H5_STATE_UPDATE_OCR_FACE = "ocr_live";
  public static final String H5_STATE_UPDATE_OCR = "ocr";
  public static final String H5_STATE_UPDATE_FACE = "live";
  /**
   * A further variant of the combined value, with its own distinct string.
   */
  public static final String H5_STATE_OCR_FACE_FXD = "ocr_live_from_feixingdai";
}
