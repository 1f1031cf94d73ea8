/*
 * Collects the string keys, integer codes and fixed values that the client uses for launch
 * parameters, init options, config entries, queue broadcasts, screenshot settings and request
 * fields. Every member is static final and set by a constant expression, so Java copies each value
 * into every class that references it; a changed value reaches a caller only after that caller is
 * recompiled. The string values act as case-sensitive keys, so two constants whose values differ
 * only in letter case name different entries, while two constants with the same value name one
 * entry. Most return codes sit in a seven-digit series that starts with 5020000 for success.
 */
package com.zallevan.client.api;

/**
 * 常量
 */
public final class CloudAppConst {

    /**
     * Keys for language-package data whose values equal their constant names, unlike most keys
     * below, which are short camel-case or snake-case strings.
     */
    public final static String LANGUAGE_PACKAGE_UPDATETIME = "LANGUAGE_PACKAGE_UPDATETIME";
    public final static String LANGUAGE_MACHINE_REGIONAL = "LANGUAGE_MACHINE_REGIONAL";

    /**
     * The two OS names differ in case ("harmony" is lowercase, "Android" is capitalized), so a
     * case-sensitive equals check matches only the exact spelling stored here.
     */
    public final static String HARMONY_OS = "harmony";
    public final static String ANDROID_OS = "Android";

    /**
     * String forms of the three work modes; the numeric forms follow below.
     */
    public final static String MODE_CLOUD_APP = "cloudapp";
    public final static String MODE_CLOUD_GAME = "cloudgame";
    public final static String MODE_CLOUD_PHONE = "telribex";

    /**
     * Numeric mode ids: cloud app is 1 and cloud game is 2.
     */
    public final static int MODE_CLOUD_APP_N = 1;
    public final static int MODE_CLOUD_GAME_N = 2;
    /**
     * Derived from the cloud-app id: 1 - 1 = 0, so cloud phone is 0 and stays one below
     * MODE_CLOUD_APP_N if that value changes.
     */
    public final static int MODE_CLOUD_PHONE_N = MODE_CLOUD_APP_N - 1;
    /**
     * Holds 1, the same value as MODE_CLOUD_APP_N, but it is a separate literal and does not
     * follow a change to that constant.
     */
    public static final int WORK_MODE = 1;
    /**
     * Config entry keys for keep-alive, scheme and class name, each with an "app_" prefix.
     */
    public final static String CLOUD_APP_CONFIG_KEY_KEEP_ALIVE = "app_keepalive";
    public final static String CLOUD_APP_CONFIG_KEY_SCHEME = "app_scheme";
    public final static String CLOUD_APP_CONFIG_KEY_CLASS_NAME =
            "app_clazz";

    /**
     * Permission names, matched exactly as written, including the camel-case "secureInput".
     */
    public final static String CLOUD_APP_PERMISSION_SECUREINPUT = "secureInput";
    public final static String CLOUD_APP_PERMISSION_CONTROL = "control";
    public final static String CLOUD_APP_PERMISSION_CAMERA = "camera";
    public final static String CLOUD_APP_PERMISSION_MICROPHONE = "microphone";

    // 排队广播
    public final static String CLOUD_APP_BROADCAST_ACTION_QUEUE =
            "com.sqtech.queue.action";

    /** 参数信息定义 **/
    public final static String CLOUD_APP_LAUNCH_KEY_CACHE_LAUNCH = "cacheLaunch";
    /**
     * Values stored under the startStreamingFlowCallerType key: 1 marks a launch from cache and 0
     * marks a normal launch.
     */
    public final static int CLOUD_APP_LAUNCH_KEY_CALLER_TYPE_CACHE_LAUNCH = 1;
    public final static int CLOUD_APP_LAUNCH_KEY_CALLER_TYPE_NORMAL = 0;
    public final static String CLOUD_APP_LAUNCH_KEY_START_STREAMING_FLOW_CALLER_TYPE =
            "startStreamingFlowCallerType";
    public final static String CLOUD_APP_LAUNCH_KEY_CLIENT_GROUP_CODE = "clientGroupCode";

    public final static String CLOUD_APP_LAUNCH_HEADERS = "headers";

    /**
     * Generic "code" and "data" keys, with "message" declared further down as
     * CLOUD_APP_LAUNCH_KEY_MESSAGE.
     */
    public final static String CLOUD_APP_LAUNCH_KEY_CODE = "code";
    public final static String CLOUD_APP_LAUNCH_KEY_DATA = "data";
    public final static String CLOUD_APP_LAUNCH_KEY_ORIGINAL_ACCESS_TOKEN = "originalAccessToken";
    public final static String CLOUD_APP_LAUNCH_KEY_MOBILE_PHONE_UID = "mobilePhoneUid";
    public final static String CLOUD_APP_LAUNCH_KEY_LOCATION = "location";
    public final static String CLOUD_APP_LAUNCH_KEY_DO_RETRY = "retry";
    public final static String CLOUD_APP_LAUNCH_KEY_RTSA_TOKEN = "rtsaToken";
    /**
     * "rtsaAppId" here and CLOUD_APP_LAUNCH_KEY_RTSA_SERVER_APPID ("rtsaAppid") differ only in the
     * case of the last letter, so they address separate entries. In the same way, the client-side
     * time key is "ctime" and the server-side one is "rtsaCTime".
     */
    public final static String CLOUD_APP_LAUNCH_KEY_RTSA_APPID = "rtsaAppId";
    public final static String CLOUD_APP_LAUNCH_KEY_RTSA_ROOMID = "rtsaRoomId";
    public final static String CLOUD_APP_LAUNCH_KEY_RTSA_USERID = "rtsaUserId";
    public final static String CLOUD_APP_LAUNCH_KEY_RTSA_CTIME = "ctime";
    public final static String CLOUD_APP_LAUNCH_KEY_PLAYER_TYPE = "player_type";
    public final static String CLOUD_APP_LAUNCH_KEY_RTSA_SERVER_APPID = "rtsaAppid";
    public final static String CLOUD_APP_LAUNCH_KEY_RTSA_SERVER_CTIME = "rtsaCTime";
    public final static String CLOUD_APP_LAUNCH_KEY_RTSA_SIGNATURE = "rtsaSignature";
    /**
     * "accessToken" is separate from the request key "ACCESS_TOKEN" and from
     * "originalAccessToken"; each one reads its own entry.
     */
    public final static String CLOUD_APP_LAUNCH_KEY_ACCESS_TOKEN = "accessToken";
    public final static String CLOUD_APP_LAUNCH_KEY_ROOM_SESSION = "roomSession";
    public final static String CLOUD_APP_LAUNCH_KEY_ROOM_PLAYER_SESSION = "roomPlayerSession";
    public final static String CLOUD_APP_LAUNCH_KEY_IS_TRANSFER_PHONE = "transferPhone";
    /**
     * Same value "userPhoneId" as CLOUD_APP_REQUEST_KEY_USERPHONEID, so both constants address one
     * entry.
     */
    public final static String CLOUD_APP_LAUNCH_KEY_USER_PHONE_ID = "userPhoneId";

    public final static String CLOUD_APP_LAUNCH_KEY_ADDRESS = "address";

    public final static String CLOUD_APP_LAUNCH_KEY_TOKEN = "token";

    public final static String CLOUD_APP_LAUNCH_KEY_AK = "ak";

    public final static String CLOUD_APP_LAUNCH_KEY_AID = "aid";

    public final static String CLOUD_APP_LAUNCH_KEY_PKG_NAME = "pkgName";

    public final static String CLOUD_APP_LAUNCH_KEY_POSITION = "position";

    /**
     * The constant name says AFK time, but the stored key string is "hangUpTime"; data must use
     * that string.
     */
    public final static String CLOUD_APP_LAUNCH_KEY_AFK_TIME = "hangUpTime";

    /**
     * Two separate idle keys, "idleBackgroundTime" and "idleTime", each read on its own.
     */
    public final static String CLOUD_APP_LAUNCH_KEY_IDLE_BACKGROUND_TIME = "idleBackgroundTime";
    public final static String CLOUD_APP_LAUNCH_KEY_IDLE_TIME = "idleTime";


    public final static String CLOUD_APP_LAUNCH_KEY_MODE_INTERACTION = "modeInteraction";
    public final static String CLOUD_APP_LAUNCH_KEY_API_VERSION = "apiVersion";

    public static final String CLOUD_APP_LAUNCH_KEY_VENC_TYPE = "vencType";

    /**
     * Same value "deviceId" as CLOUD_APP_REQUEST_KEY_DEVICE_ID, so launch and request data share
     * the key name.
     */
    public static final String CLOUD_APP_LAUNCH_KEY_DEVICE_ID = "deviceId";

    public static final String CLOUD_APP_LAUNCH_KEY_BUILD_DEVICE = "buildDevice";

    public final static String CLOUD_APP_LAUNCH_KEY_PKGS = "pkgs";

    /**
     * Same value "memberId" as CLOUD_APP_INIT_MEMBER_ID, so launch and init data use one key name.
     */
    public final static String CLOUD_APP_LAUNCH_MEMBER_ID = "memberId";

    public final static String CLOUD_APP_LAUNCH_KEY_ACCESS_INFOS = "accessInfos";

    /**
     * Port-map key "portmaps" and a separate "ports" key; both differ from the single-port key
     * "aport".
     */
    public final static String CLOUD_APP_LAUNCH_KEY_ACCESS_PORTS = "portmaps";
    public final static String CLOUD_APP_LAUNCH_KEY_ACSDEMO_PORTS = "ports";

    // 应用回传端口使用addr+2
    public final static String CLOUD_APP_LAUNCH_KEY_APPUPLOAD_PORT_USE_ADD_2 = "portAdd2";

    public final static String CLOUD_APP_LAUNCH_KEY_PORT = "aport";

    /**
     * "internal" and "external" are independent keys; setting one does not imply anything about
     * the other.
     */
    public final static String CLOUD_APP_LAUNCH_KEY_INTERNAL = "internal";

    public static final String CLOUD_APP_LAUNCH_KEY_APP_EXTRAS = "app_extras";

    public final static String CLOUD_APP_LAUNCH_KEY_EXTERNAL = "external";

    public final static String CLOUD_APP_LAUNCH_KEY_USER_ID = "userId";

    public final static String CLOUD_APP_LAUNCH_KEY_USER_TOKEN = "userToken";

    public static final String CLOUD_APP_LAUNCH_KEY_MESSAGE = "message";
    public static final String CLOUD_APP_LAUNCH_KEY_USER_PRIORITY = "userPriority";
    public static final String CLOUD_APP_LAUNCH_KEY_ERR_MAX_TIMES_CLEAR_CACHE = "errMaxTimesClearCache";

    public final static String CLOUD_APP_LAUNCH_KEY_PERMISSIONS = "permissions";
    public static final String CLOUD_APP_LAUNCH_KEY_BIND_STATUS = "bindStatus";

    // 截图回调地址
    public static final String CLOUD_APP_LAUNCH_KEY_SCREENSHOT_CALLBACK_URL = "screenshot_callback_url";
    // 截图上报的频率
    public static final String CLOUD_APP_LAUNCH_KEY_SCREENSHOT_FREQUENCY = "screenshotInterval";

    // 是否使用H.265视频编码
    public static final String CLOUD_APP_LAUNCH_KEY_USE_HEVC = "useHEVC";

    // 设备ELK服务器(用于上报trace信息)
    public static final String CLOUD_APP_LAUNCH_KEY_ELK_DOMAIN_NAME = "elkDomainName";

    // 接口链路请求traceId
    public static final String CLOUD_APP_LAUNCH_KEY_TRACE_ID = "traceId";

    // 接口链路请求code
    public static final String CLOUD_APP_LAUNCH_KEY_TRACE_CODE = "traceCode";

    // 接口链路请求耗时
    public static final String CLOUD_APP_LAUNCH_KEY_TRACE_COST_TIME = "traceCostTime";

    // 设备ID
    public static final String CLOUD_APP_LAUNCH_KEY_INSTANCE_ID = "instanceId";

    // HTTP域名
    public static final String CLOUD_APP_LAUNCH_KEY_HTTP_DOMAIN_NAME = "httpDomainName";
    // 备份顶级域名
    public static final String CLOUD_APP_LAUNCH_KEY_HTTP_BACKUP_TOP_DOMAIN_NAME = "bakTopDomainName";

    /**
     * "workmode" is all lowercase, unlike camel-case keys such as "transportMode", so it must be
     * written exactly like this.
     */
    public static final String CLOUD_APP_LAUNCH_KEY_WORK_MODE = "workmode";
    public static final String CLOUD_APP_LAUNCH_KEY_SERVER_API_GRAY_TEST = "serverApiGrayTest";
    /**
     * The "method" key takes one of the four values declared next: "direct", "join", "start" or
     * "share".
     */
    public static final String CLOUD_APP_LAUNCH_METHOD = "method";

    public static final String CLOUD_APP_LAUNCH_METHOD_DIRECT = "direct";
    public static final String CLOUD_APP_LAUNCH_METHOD_JOIN = "join";
    public static final String CLOUD_APP_LAUNCH_METHOD_START = "start";
    public static final String CLOUD_APP_LAUNCH_METHOD_SHARE = "share";

    public static final String CLOUD_APP_LAUNCH_KEY_SHARED_TOKEN = "sharedToken";
    public static final String CLOUD_APP_LAUNCH_KEY_SK_PART1 = "skPart1";
    public static final String CLOUD_APP_LAUNCH_KEY_SECRET_KEY = "secretKey";

    // 手机所在的多地域集合
    public static final String CLOUD_APP_LAUNCH_KEY_REGION_IDS = "cloudRegionIds";

    public final static String CLOUD_APP_LAUNCH_KEY_TYPE = "atype";

    // 返回码
    // 没有问题正常返回
    public final static int CLOUD_APP_RET_OK = 5020000;

    // 服务器内部错误
    public final static int CLOUD_APP_RET_CODE_INTERNAL_ERROR = 5021000;

    // 参数错误
    public final static int CLOUD_APP_RET_CODE_INVALID_PARAMS = 5021001;

    // token错误
    public final static int CLOUD_APP_RET_CODE_INVALID_TOKEN = 5021002;

    // 版本无效
    public final static int CLOUD_APP_RET_CODE_INVALID_VERSION = 5021003;

    // 游戏不存在
    public final static int CLOUD_APP_RET_CODE_GAME_NOT_FOUND = 5021004;

    // 游戏启动失败
    public final static int CLOUD_APP_RET_CODE_GAME_LAUNCH_FAIL = 5021005;

    // 过期
    public final static int CLOUD_APP_RET_CODE_EXPIRED = 5021006;

    // 退出队列
    public final static int CLOUD_APP_RET_CODE_QUIT_QUEUE = 5021007;

    // 重复登录
    public final static int CLOUD_APP_RET_CODE_DUPLICATE_USER = 5021009;

    // 用户退出
    public final static int CLOUD_APP_RET_CODE_USER_EXIT = 5021008;

    // 结束游戏
    public final static int CLOUD_APP_RET_STOP_STREAMING = 5021010;

    // 被踢
    public final static int CLOUD_APP_RET_CODE_KICKED = 5021011;
    /**
     * This code has eight digits and lies outside the 5020000–5021311 span of the other return
     * codes, so it cannot equal any of them.
     */
    public final static int ERR_REQ_STOP_RESET_TOKEN_CACHE_LAUNCH = 50711002;

    // 设备过期
    public final static int CLOUD_APP_RET_CODE_DEVICE_EXPIRED = 5021012;

    // 游戏超时自动退出
    public final static int CLOUD_APP_RET_CODE_AFK_FINISH = 5021013;

    // 无效链接
    public final static int CLOUD_APP_RET_CODE_INVALID_CONNECTION = 5021014;

    // 设置游戏自动退出时间失败
    public final static int CLOUD_APP_RET_CODE_SET_AFK_TIME_FAIL = 5021015;

    // 游戏停运
    public final static int CLOUD_APP_RET_CODE_GAME_DISCONTINUED = 5021016;

    // 暂停超时
    public final static int CLOUD_APP_RET_CODE_PAUSE_TIMEOUT = 5021017;

    // 系统维护
    public final static int CLOUD_APP_RET_CODE_GAME_MAINTENANCE = 5021018;

    // 网络较差
    public final static int CLOUD_APP_RET_CODE_POOR_NETWORK = 5021019;

    // 缓存启动失败
    public final static int CLOUD_APP_RET_CODE_CACHE_START_ERROR = 5021200;

    // ACS端的相关错误码
    // 连接stream服务器失败
    public final static int CLOUD_APP_RET_CODE_CONNECT_FAIL = 5021100;

    // 连接stream服务器错误
    public final static int CLOUD_APP_RET_CODE_CONNECT_ERROR = 5021101;

    // 请求访问失败
    public final static int CLOUD_APP_RET_CODE_REQUEST_ERROR = 5021102;

    // 掉线
    public final static int CLOUD_APP_RET_CODE_DROP_LINE = 5021103;

    // 心跳超时
    public final static int CLOUD_APP_RET_CODE_HEARTBEAT_TIMEOUT = 5021104;

    // 管理员踢出
    public final static int CLOUD_APP_RET_CODE_ADMIN_EXIT = 5021105;

    // 游戏服务端报错
    public final static int CLOUD_APP_RET_CODE_STRM_SERVER_ERROR = 5021106;

    // 游戏服务端繁忙
    public final static int CLOUD_APP_RET_CODE_STRM_SERVICE_BUSY = 5021107;

    // 视频连接失败
    public final static int CLOUD_APP_RET_CODE_VIDEO_CONNECT_FAIL = 5021108;

    // RTSA连接失败
    public final static int CLOUD_APP_RET_RTSA_ERROR = 5021109;

    // 连接频率限制
    public static final int CLOUD_APP_RET_CODE_CONNECT_LIMITED_ERROR = 5021110;

    // 启动被中断
    public static final int CLOUD_APP_RET_CODE_START_USER_INTERRUPTED = 5021201;

    //启动应用没有申请到空闲手机
    public static final int CLOUD_APP_RET_CODE_REQUEST_ERROR_APP_APPLY = 5021202;
    //申领云机异常
    public static final int CLOUD_APP_RET_CODE_REQUEST_ERROR_PHONE_APPLY = 5021203;
    //获取手机信息接口异常
    public static final int CLOUD_APP_RET_CODE_REQUEST_ERROR_GET_PHONE_INFO = 5021204;
    //检测手机状态接口异常
    public static final int CLOUD_APP_RET_CODE_REQUEST_ERROR_CHECK_PHONE_STATUS = 5021205;
    //调用打开串流接口异常
    public static final int CLOUD_APP_RET_CODE_REQUEST_ERROR_OPEN_STREAMING = 5021206;
    //申领云机流程异常
    public static final int CLOUD_APP_RET_CODE_REQUEST_ERROR_PHONE_APPLY_FLOW = 5021207;
    //无设备号检测手机状态
    public static final int CLOUD_APP_RET_CODE_REQUEST_ERROR_CHECK_PHONE_WITHOUT_DEVICE_ID = 5021208;

    /**
     * Starts a block of retry-related and network codes at 5021301 that rises by one for each code
     * up to 5021311.
     */
    public static final int ERR_CODE_CLOUD2SDK_AUTH_FAILED_AND_AUTO_RETRY = 5021301;
    // rtsa鉴权失败501，自动重试
    public static final int ERR_CODE_RTSA_AUTH_FAILED_501_AUTO_RETRY = 5021302;
    // rtsa模式切换为串流
    public static final int ERR_CODE_RTSA_MODE_CHANGE_RTSA2STREAM = 5021303;
    // rtsa变更错误，自动重试
    public static final int ERR_CODE_RTSA_CHANGE_ERR_AUTO_RETRY = 5021304;
    // 网络不可用
    public static final int ERR_CODE_NETWORK_UNAVAILABLE = 5021305;
    /**
     * Domain availability codes 5021306 and 5021307, followed by the backup-domain update failure
     * at 5021308.
     */
    public static final int ERR_CODE_TOP_BAK_DOMAIN_UNAVAILABLE = 5021306;
    public static final int ERR_CODE_WORKER_DOMAIN_UNAVAILABLE = 5021307;
    public static final int ERR_CODE_TOP_BAK_DOMAIN_UPDATE_FAILED = 5021308;
    //申领root云机请求异常
    public final static int ERR_CODE_REQUEST_ERROR_CLOUD_PHONE_ROOT_APPLY = 5021309;

    //云机需要重启
    public final static int ERR_CODE_REQUEST_ERROR_CLOUD_PHONE_REBOOT = 5021310;

    //需要设置手机分类
    public final static int ERR_CODE_REQUEST_ERROR_CLOUD_SET_PHONE_CLASSIFY = 5021311;

    /**
     * Same value "compress" as CLOUD_APP_KEY_COMPRESS, so either constant addresses the same
     * entry.
     */
    public final static String CLOUD_APP_REQUEST_KEY_COMPRESS = "compress";

    /**
     * Request keys; "ACCESS_TOKEN" is uppercase, so it does not match the launch key
     * "accessToken".
     */
    public final static String CLOUD_APP_REQUEST_KEY_ACCESS_TOKEN =  "ACCESS_TOKEN";
    public final static String CLOUD_APP_REQUEST_KEY_DEVICE_ID =  "deviceId";
    public final static String CLOUD_APP_REQUEST_KEY_USERPHONEID =  "userPhoneId";
    public final static String CLOUD_APP_REQUEST_KEY_UID =  "uid";
    public final static String CLOUD_APP_REQUEST_KEY_URL =  "url";
    public final static String CLOUD_APP_REQUEST_KEY_SESSION_ID =  "sessionId";
    public final static String CLOUD_APP_REQUEST_KEY_PKG =  "pkg";


    /**
     * Rate keys whose values equal their constant names.
     */
    public final static String REQUEST_RATE_GET_JOB_RESULT = "REQUEST_RATE_GET_JOB_RESULT";
    public final static String REQUEST_RATE_ISOK = "REQUEST_RATE_ISOK";

    /**
     * "config" and "config_pkg_name" are independent keys; neither is a prefix lookup of the
     * other.
     */
    public final static String CLOUD_APP_KEY_CONFIG = "config";

    public final static  String CLOUD_APP_KEY_CONFIG_PKG_NAME = "config_pkg_name";

    public final static  String CLOUD_APP_KEY_CUSTOMIZE = "customize";
    public final static  String CLOUD_APP_KEY_CLOUD_TYPE = "cloud_type";
    public final static  String CLOUD_APP_KEY_TRANSPORT_MODE = "transportMode";
    public final static  String CLOUD_APP_KEY_CHECK_PHONE_STATUS = "checkPhoneStatus";
    public final static  String CLOUD_APP_KEY_FAST_LAUNCH = "fastLaunch";

    /**
     * Key for the queue-usage flag.
     */
    public final static String CLOUD_APP_KEY_USE_QUEUE = "useQueue";

    /**
     * The key strings are "guajiModePkgName" and "guajiModeStatus", exactly as written.
     */
    public final static String CLOUD_APP_KEY_GUAJI_PKG = "guajiModePkgName";

    public final static String CLOUD_APP_KEY_GUAJI_MODE_STATUS = "guajiModeStatus";

    /**
     * Snake-case "show_menu", unlike the camel-case config keys just above.
     */
    public final static  String CLOUD_APP_KEY_SHOW_MENU = "show_menu";
    /**
     * Init option keys mix camel case ("enableProgressBar") and snake case
     * ("enable_videoview_texture"), so each must be written exactly as declared.
     */
    public final static String CLOUD_APP_INIT_WORKSPACE_FOLDER = "workspace";
    public final static String CLOUD_APP_INIT_PROJECT_ID = "projectId";
    /**
     * Shares the value "memberId" with CLOUD_APP_LAUNCH_MEMBER_ID.
     */
    public final static String CLOUD_APP_INIT_MEMBER_ID = "memberId";
    public final static String CLOUD_APP_INIT_ENABLE_VIDEO_PROGRESS_BAR = "enableProgressBar";
    public final static String CLOUD_APP_INIT_ENABLE_STRETCH = "enableStretch";
    public final static String CLOUD_APP_INIT_ENABLE_H265 = "isH265";
    public final static String CLOUD_APP_INIT_FORCE_UDP = "forceUdp";
    public final static String CLOUD_APP_INIT_NOT_NEED_LOAD_LIBS_IN_ACS = "isNotNeedLoadLibsInAcs";
    public final static String CLOUD_APP_INIT_VIDEOVIEW_TEXTUREVIEW = "enable_videoview_texture";
    public final static String CLOUD_APP_INIT_ENABLE_SHARE_TPHD = "enable_share_tphd";
    public final static String CLOUD_APP_INIT_INTEGRATE_DIRECT_NO_HTTP_MODE = "integrate_use_direct_no_http";

    /**
     * Key "action", followed by message ids that rise by one from 5008 to 5014 with no gaps.
     */
    public final static String CLOUD_APP_MSG_ACTION = "action";
    public final static int CLOUD_APP_MSG_DISMISS_LOADING = 5008;
    public final static int CLOUD_APP_MSG_HIDE_EXPIRED_TIMER = 5009;
    public final static int CLOUD_APP_MSG_GET_GAME_EXPIRED_TIME = 5010;
    public final static int CLOUD_APP_MSG_DISMISS_AUTH_DLG = 5011;
    public final static int CLOUD_APP_MSG_TIMER_TICK = 5012;
    public final static int CLOUD_APP_MSG_SHOW_FLOAT_MENU = 5013;
    public final static int CLOUD_APP_MSG_START_RECONNECT = 5014;

    /**
     * "adjustKeepingTime" differs from CLOUD_APP_MSG_KEEPING_TIME ("keeping_time") in both wording
     * and case style.
     */
    public final static String CLOUD_APP_MSG_ADJUST_KEEPING_TIME = "adjustKeepingTime";

    public final static String CLOUD_APP_KEY_PKG_ANDROID = "android";

    /**
     * The expired-time constant reads the key "maxTrialTime".
     */
    public final static String CLOUD_APP_KEY_EXPIRED_TIME = "maxTrialTime";

    public final static String CLOUD_APP_KEY_RTSA_INTERFACE = "rtsaInterface";

    public static final String CLOUD_APP_KEY_FRAME_ASPECT = "frameAspect";

    /**
     * Profile levels in value order: auto 0, speed 1, normal 2, high 3.
     */
    public static final int PROFILE_AUTO = 0;
    public static final int PROFILE_SPEED = 1;
    public static final int PROFILE_NORMAL = 2;
    public static final int PROFILE_HIGH = 3;

    public static final String CLOUD_APP_KEY_COMPRESS = "compress";


    /**
     * Frame aspect codes are sequential ids from 0 to 4, not ratios: none 0, 16:9 is 1, 18:9 is 2,
     * 20:9 is 3, 1:1 is 4.
     */
    public static final int FRAME_ASPECT_NON = 0;

    public static final int FRAME_ASPECT_16_9 = 1;

    public static final int FRAME_ASPECT_18_9 = 2;

    public static final int FRAME_ASPECT_20_9 = 3;

    public static final int FRAME_ASPECT_1_1 = 4;

    public static final String CLOUD_APP_KEY_ORIENTATION = "orientation";

    public static final String CLOUD_APP_KEY_SHOW_PROFILE = "show_profile";

    // 播放器类型
    public static final String CLOUD_APP_KEY_PLAYER_TYPE = "playerType";

    /**
     * "enable_mode_interaction" is a different string from the launch key "modeInteraction", so
     * the two are separate entries.
     */
    public static final String CLOUD_APP_KEY_ENABLE_MODE_INTERACTION = "enable_mode_interaction";

    // 日志上传文件路径
    public static final String CLOUD_APP_KEY_LOG_FILE_PATH = "logFilePath";

    // 应用备份文件的恢复路径
    public static final String CLOUD_APP_KEY_APP_BACKUP_FILE_RESTORE_PATH = "appBackupFileRestorePath";

    /**
     * 错误1104时是否重试应用申领
     */
    public static final String CLOUD_APP_KEY_ENABLE_ERR_1104_RETRY_GO_APP_APPLY = "enableRetryGoAppApply";

    /**
     * 指定运营商，可选：CMCC：中国移动，CTCC：中国电信，CUCC：中国联通
     */
    public static final String CLOUD_APP_KEY_THIRD_NETWORK_OPERATOR_SPECIFIED = "networkOperatorSpecified";
    /**
     * Values for the networkOperatorSpecified key, matching the three operators listed in the
     * comment above it.
     */
    public static final String NETWORK_OPERATOR_CMCC = "CMCC";
    public static final String NETWORK_OPERATOR_CTCC = "CTCC";
    public static final String NETWORK_OPERATOR_CUCC = "CUCC";

    public static final int CLOUD_APP_DEMARCATION_VERSION = 22115;

    // 截屏参数
    public static final String CLOUD_APP_SCREEN_SHOT_KEY_DEVICES ="devices";
    /**
     * Screenshot keys; the device list uses "devices" and a single device id uses "devId".
     */
    public static final String CLOUD_APP_SCREEN_SHOT_KEY_COMPRESS_RATIO = "compressRatio";
    public static final String CLOUD_APP_SCREEN_SHOT_KEY_PATH = "screenshotPath";
    public static final String CLOUD_APP_SCREEN_SHOT_KEY_DEV_ID = "devId";
    public static final String CLOUD_APP_SCREEN_SHOT_KEY_QUALITY = "quality";
    public static final String CLOUD_APP_SCREEN_SHOT_KEY_EXTRA_REPORT_URL = "extraReportUrl";

    /**
     * Timeouts: 20000 for general requests, two separate 5000 constants (short and i18n) that
     * share a value, and 30000 for uploads.
     */
    public final static int REQUEST_TIMEOUT = 20000;
    public final static int REQUEST_TIMEOUT_5S = 5000;
    public final static int REQUEST_I18N_TIMEOUT = 5000;
    public final static int UPLOAD_TIMEOUT = 30000;
    /**
     * Menu ids 2000 (share) and 2001 (AFK), in a range separate from the 5008–5014 message ids.
     */
    public final static int CLOUD_APP_MENU_SHARE = 2000;
    public final static int CLOUD_APP_MENU_AFK = 2001;

    /**
     * "keeping_time" uses snake case and is separate from "adjustKeepingTime".
     */
    public final static String CLOUD_APP_MSG_KEEPING_TIME = "keeping_time";

}
