/*
 * Holds the client's endpoint addresses as public static string constants. Each is built once,
 * when the class is initialized, by joining a base address to a service path. BASE_SERVER_URL and
 * NEW_BASE_URL can be redirected through JVM system properties. BASE_PAY_URL, IMAGE_BASE_URL and
 * the update-file address are fixed literals. The class has no methods or instance state, and
 * static initializers run in textual order, so each base field sits above the fields that
 * concatenate it.
 */
package com.jalmetec.mycommunity.utils;

/**
 * 存放url的类
 */

public class ServerUrlUtils {
    /**
     * A plain literal with no property lookup, so it is a compile-time constant, and
     * DRYCLEAN_GETQR, built only from it and a literal, is one too. Java inlines both into the
     * classes that read them, so changing this value means recompiling those callers. Overriding
     * mycommunity.server.url does not move this address.
     */
    public static final String BASE_PAY_URL = "https://203.0.113.10:8080/";
    /**
     * Read from the mycommunity.server.url system property once, at class initialization, so
     * setting the property later changes neither this field nor anything derived from it. Most
     * appended paths have no leading slash, so an override must end with a slash: a value ending
     * in ":8080" joined with "tc-appserver/ws/..." gives ":8080tc-appserver/ws/...".
     */
    public static final String BASE_SERVER_URL = System.getProperty("mycommunity.server.url", "https://203.0.113.10:8080/");
    /**
     * Follows the same loading rule as BASE_SERVER_URL, using mycommunity.new.server.url. Fields
     * below join it either with VERSION plus a path starting with a slash, or with a literal "v1/"
     * path. With the default value both forms give ".../tcGroupClient/v1/...", so an override also
     * needs its trailing slash.
     */
    public static final String NEW_BASE_URL = System.getProperty("mycommunity.new.server.url", "https://203.0.113.10:8081/tcGroupClient/");//最新的
    /**
     * A change here reaches only the fields that concatenate VERSION. AUDIT_LIST, AUDIT_DETAIL,
     * AUDIT_USERAUDIT and REQUEST_SEARCH_HOUSE_DETAIL_INFO_URL spell "v1/" themselves and would
     * keep the old segment. Being a literal, this value is also inlined into callers at compile
     * time.
     */
    public final static String VERSION = "v1";
    /**
     * A complete address of the update descriptor file rather than a base. It is built from no
     * base field, so neither system property changes it.
     */
    public static final String TEMP_UPDATE_VERSION = "https://203.0.113.10:8888/version/sample/app_version.xml";
    /**
     * An alias of BASE_SERVER_URL, so the login and profile fields below also follow the
     * mycommunity.server.url override. It must stay below BASE_SERVER_URL, because a static
     * initializer that reads a later-declared field by simple name is an illegal forward
     * reference.
     */
    public static final String BASE_LOGIN_URL = BASE_SERVER_URL; /**
     * 图片的基地址
     */
    public static final String IMAGE_BASE_URL = "https://203.0.113.10:8888/";
    /**
     * This path, REQUEST_ME_URL and SEND_UPDPWD_URL end with a slash, unlike the token-based paths
     * near them. Any text a caller appends therefore becomes a further path segment.
     */
    public static final String REQUEST_LOGIN_URL = BASE_LOGIN_URL + "userAuth/services/UserManage/doLogin/";
    /**
     * With the default base this resolves to the server root plus
     * "tc-appserver/ws/userService/getUserInfoByPrimaryKey/". The "tc-appserver/ws/" prefix recurs
     * in most fields built on BASE_LOGIN_URL and BASE_SERVER_URL.
     */
    public static final String REQUEST_ME_URL = BASE_LOGIN_URL + "tc-appserver/ws/userService/getUserInfoByPrimaryKey/";
    /**
     * REQUEST_ME_POST and REQUEST_ME_ACCOUNT use the same userEmployeeInfoService as
     * REQUEST_CONTACTS_ALL and SEND_CHANGE_COMMUNITY further down, which are built on
     * BASE_SERVER_URL. Because BASE_LOGIN_URL equals BASE_SERVER_URL, all four reach the same
     * host.
     */
    public static final String REQUEST_ME_POST = BASE_LOGIN_URL + "tc-appserver/ws/userEmployeeInfoService/getUserInfoByToken";
    public static final String REQUEST_ME_ACCOUNT = BASE_LOGIN_URL + "tc-appserver/ws/userEmployeeInfoService/selectcommunityByToken";
    /**
     * Posts to the same mrcService that REQUEST_COMMENT_URL reads from, but through
     * BASE_LOGIN_URL. Under the shared base both resolve to one host.
     */
    public static final String SEND_MY_COMMENT_URL = BASE_LOGIN_URL + "tc-appserver/ws/mrcService/insertMrc";
    /**
     * This field and SEND_UPDPWD_URL sit under "userAuth/services/UserManage/", the service
     * REQUEST_LOGIN_URL uses, rather than under "tc-appserver".
     */
    public static final String GET_URL = BASE_LOGIN_URL + "userAuth/services/UserManage/getShortMessageCode";
    public static final String SEND_UPDPWD_URL = BASE_LOGIN_URL + "userAuth/services/UserManage/doUpdatePassword/";
    //晨读
    public static final String REQUEST_MORNING_READ_URL = BASE_SERVER_URL + "tc-appserver/ws/mrService/getMRByUserIdAndDateStr";
    /**
     * 上传图片接口
     */
    public static final String UPLOAD_PICTURE = BASE_SERVER_URL + "/tc-appserver/pic/upload";
    /**
     * Shares BASE_SERVER_URL with UPLOAD_PICTURE but targets the image/upload path instead of
     * pic/upload. The two fields are independent, and a caller chooses one by name.
     */
    public static final String UPLOAD_PICTURE_NEW = BASE_SERVER_URL + "/tc-appserver/image/upload";

    /**
     * 添加临时车牌的请求
     */
    public static final String ADD_CAR_REGITRATION = BASE_SERVER_URL + "tc-appserver/ws/carOwnerRegistrationServer/addCarRegitration";
    /**
     * 修改临时车牌的请求
     */
    public static final String MODIFY_CAR_REGITRATION = BASE_SERVER_URL + "tc-appserver/ws/carOwnerRegistrationServer/modifyCarRegitration";
    /**
     * 获取临时车牌的请求
     */
    public static final String QUERY_CAR_REGITRATION = BASE_SERVER_URL + "tc-appserver/ws/carOwnerRegistrationServer/queryCarRegitration";
    /**
     * 开门记录上传
     */
    public static final String UPLOADING_OPENDOOR_LOG = BASE_SERVER_URL + "tc-opendoor/services/opendoorLogServer/insertOpendoorLog";
    //晨读历史
    public static final String REQUEST_MORNING_READ_HISTORY_URL = BASE_SERVER_URL + "tc-appserver/ws/mrService/getMRByUserIdAndDateStr";
    /**
     * 获取晨读的评论
     */
    public static final String REQUEST_COMMENT_URL = BASE_SERVER_URL + "tc-appserver/ws/mrcService/getMRCByMRid";
    /**
     * 访客二维码请求的url
     */
    public static final String GET_VISITOR_QR_URL = BASE_SERVER_URL + "tc-opendoor/services/visitorServer/getVisitorPassport";
    /**
     * 查询员工信息
     */
    public static final String REQUEST_CONTACTS_ALL = BASE_SERVER_URL + "tc-appserver/ws/userEmployeeInfoService/selectByCon";
    /**
     * 部门通讯录树
     */
    public static final String REQUEST_CONTACTS_LIST = BASE_SERVER_URL + "tc-appserver/ws/contactService/getDeptContactsTree";
    /**
     * 得到开门的钥匙
     */
    public static final String GET_USER_OPEN_DOOR_KEYS_URL = BASE_SERVER_URL + "tc-opendoor/services/ownerServer/getOpenKey";
    /**
     * 得到物业ID与灵灵ID对应字符串
     */
    public static final String GET_USER_OPEN_DOOR_LINGID_URL = BASE_SERVER_URL + "tc-opendoor/services/ownerServer/getLinglingId";
    //社区通知请求的url
    public static final String REQUEST_NOTICE_QUEST = BASE_SERVER_URL + "tc-appserver/ws/noticeBillService/selectByToken";
    /**
     * Pairs with REQUEST_NOTICE_QUEST on the same noticeBillService: that path selects notices by
     * token, and this one updates a read status by id.
     */
    public static final String UPDATE_NOTICE_READSTATUS = BASE_SERVER_URL + "tc-appserver/ws/noticeBillService/updateReadStatusById";
    /**
     * Uses the same userService as REQUEST_ME_URL but a different method. It is reached through
     * BASE_SERVER_URL rather than BASE_LOGIN_URL, which hold the same value.
     */
    public static final String REQUEST_VISTORTS_GET = BASE_SERVER_URL + "tc-appserver/ws/userService/getUserInfo";
    //聊天室相关
    public static final String GET_CHATLIST = BASE_SERVER_URL + "/emchatServer/services/iMChatRoomServer/findChatRoomList";
    /**
     * The chat-room fields target emchatServer on the same base as tc-appserver, so overriding
     * mycommunity.server.url moves them together with the rest.
     */
    public static final String REGISTER_HUANXIN = BASE_SERVER_URL + "/emchatServer/services/iMUserServer/findOrAddIMUser";
    public static final String GET_CHATROOM_MEMBERINFO = BASE_SERVER_URL + "/emchatServer/services/iMChatRoomUserServer/getNickName";
    /**
     * The room-user fields from here to CHATROOM_MANAGERLIST differ only in the method name after
     * iMChatRoomUserServer. The prefix is repeated in each string, so a new entry must copy it
     * exactly.
     */
    public static final String CHATROOM_SETMAMAGER = BASE_SERVER_URL + "/emchatServer/services/iMChatRoomUserServer/addfitOwner";
    public static final String CHATROOM_REMOVEMAMAGER = BASE_SERVER_URL + "/emchatServer/services/iMChatRoomUserServer/removefitOwner";
    public static final String CHATROOM_ADDBLACKUSER = BASE_SERVER_URL + "/emchatServer/services/iMChatRoomUserServer/addBlackUser";
    public static final String CHATROOM_REMOVEBLACKUSER = BASE_SERVER_URL + "/emchatServer/services/iMChatRoomUserServer/romoveBlackUser";
    public static final String CHATROOM_BLACKLIST = BASE_SERVER_URL + "/emchatServer/services/iMChatRoomUserServer/findBlackUserList";
    public static final String CHATROOM_MANAGERLIST = BASE_SERVER_URL + "/emchatServer/services/iMChatRoomUserServer/findOwnerList";
    /**
     * 获得服务器时间
     */
    public static final String REQUEST_SERVER_TIME = BASE_SERVER_URL + "tc-appserver/ws/imageService/getServerTime";
    /**
     * 提交意见的命令
     */
    public static final String SEND_SUGGESTION_BOX_CONTENT = BASE_SERVER_URL + "tc-appserver/ws/suggestionServer/submitSuggestion";
    /**
     * 用户审核
     */
    public static final String AUDIT_LIST = NEW_BASE_URL + "v1/userBaseInfoService/getUserInfoCheckList";
    /**
     * AUDIT_DETAIL and AUDIT_USERAUDIT sit on NEW_BASE_URL with a hard-coded "v1/" instead of
     * VERSION. They share a base with the newer work-order and dry-clean fields but ignore any
     * change to VERSION.
     */
    public static final String AUDIT_DETAIL = NEW_BASE_URL + "v1/userBaseInfoService/getCheckUserDetail";
    public static final String AUDIT_USERAUDIT = NEW_BASE_URL + "v1/userBaseInfoService/updatekUserStatusById";
    /**
     * 访客登记与查询
     */
    public static final String SEND_VISTORTS_SEL_INFO = BASE_SERVER_URL + "tc-appserver/ws/userVisitInfoService/insertVisitor";
    /**
     * Uses the same userVisitInfoService as SEND_VISTORTS_SEL_INFO: that path inserts a visitor,
     * and this one selects by condition.
     */
    public static final String REQUEST_VISTORTS_SEL = BASE_SERVER_URL + "tc-appserver/ws/userVisitInfoService/selectByCon";
    /**
     * 请求设备页面信息列表
     */
    public static final String REQUEST_EQUIPMENT_SEARCH_FUZZY = BASE_SERVER_URL + "tc-appserver/ws/equipmentService/selectByCon";
    /**
     * The equipment fields from here form insert, select, update and delete paths on
     * equipmentService. REQUEST_EQUIPMENT_TYPE reads from the separate equipmentCategoryService.
     */
    public static final String REQUEST_EQUIPMENT_SEARCH_EQUIPMENTID = BASE_SERVER_URL + "tc-appserver/ws/equipmentService/selectByEquipmentId";
    public static final String REQUEST_EQUIPMENT_TYPE = BASE_SERVER_URL + "tc-appserver/ws/equipmentCategoryService/selectByCon";
    public static final String REQUEST_EQUIPMENT_INSERT = BASE_SERVER_URL + "tc-appserver/ws/equipmentService/insert";
    public static final String REQUEST_EQUIPMENT_UPDATE = BASE_SERVER_URL + "tc-appserver/ws/equipmentService/update";
    public static final String REQUEST_EQUIPMENT_DELETE = BASE_SERVER_URL + "tc-appserver/ws/equipmentService/delete";
    /**
     * Grouped with equipment but directed at taskCareService, the service that
     * REQUEST_SEND_ORDERS_NOSEND also names, here on the older tc-appserver base.
     */
    public static final String REQUEST_EQUMENT_MAINTEN_RECORD_URL = BASE_SERVER_URL + "tc-appserver/ws/taskCareService/selectByTaskAssociate";

    /**
     * 收费查询
     */
    public static final String REQUEST_FEE_QUERY = BASE_SERVER_URL + "tc-appserver/ws/buildingBillService/queryList";
    /**
     * 获取收费条目列表
     */

    public static final String REQUEST_FEE_LIST = BASE_SERVER_URL + "tc-appserver/ws/buildingBillService/queryPageListByToken";
    /**
     * 修改收费条目已读未读状态 update
     */

    public static final String REQUEST_FEE_CHANGE_STATUS = BASE_SERVER_URL + "tc-appserver/ws/buildingBillService/changeStatus";
    //物业费帐单查询
    public static final String REQUEST_HOSTID_FEELIST = BASE_SERVER_URL + "tc-appserver/ws/buildingBillService/feeChargeDetailDml";
    //标记物业费已付
    public static final String AFFIRM_HOSTID_FEE = BASE_SERVER_URL + "tc-appserver/ws/buildingBillService/payStatusChange";
    //备勤表
    public static final String REQUEST_WORK_PLAN = BASE_SERVER_URL + "tc-appserver/ws/workLogService/selectByCon";
    /**
     * This field, INSERT_WORK_PLAN and REQUEST_WORK_PLAN share workLogService, and only
     * REQUEST_WORK_PLAN selects.
     */
    public static final String UPDATE_WORK_PLAN = BASE_SERVER_URL + "tc-appserver/ws/workLogService/updateWorkLog";
    public static final String INSERT_WORK_PLAN = BASE_SERVER_URL + "tc-appserver/ws/workLogService/insert";

    //文件列表
    public static final String REQUEST_FILE = BASE_SERVER_URL + "tc-appserver/ws/documentService/queryList";
    //文件夹列表
    public static final String REQUEST_FOLDER = BASE_SERVER_URL + "tc-appserver/ws/documentService/queryDocumentType";
    /**
     * This field and the NoPage variant call two taskService methods that differ only by the
     * NoPage suffix. The fields themselves carry no paging parameters.
     */
    public static final String REQUEST_WORK_TASK_LIST_URL = BASE_SERVER_URL + "tc-appserver/ws/taskService/selectByToken";
    public static final String REQUEST_WORK_TASK_LIST_NO_PAGE_URL = BASE_SERVER_URL + "tc-appserver/ws/taskService/selectByTokenNoPage";
    //工单处理
    public static final String REQUEST_WORK_TASK_DEALRECORD_INFO_URL = BASE_SERVER_URL + "tc-appserver/ws/taskLogService/selectByTaskId";
    /**
     * The taskLogService fields from here end in different actions. The feedback, refuse and
     * accept paths end in "ByTaskId", while the two evaluate paths do not.
     */
    public static final String REQUEST_WORK_TASK_FEEDBACK_URL = BASE_SERVER_URL + "tc-appserver/ws/taskLogService/feedbackTaskByTaskId";
    public static final String REQUEST_WORK_TASK_GET_EVALUATES_URL = BASE_SERVER_URL + "tc-appserver/ws/taskLogService/getEvaluates";
    public static final String REQUEST_WORK_TASK_REFUSE_URL = BASE_SERVER_URL + "tc-appserver/ws/taskLogService/refuseTaskByTaskId";
    public static final String REQUEST_WORK_TASK_ACCEPT_URL = BASE_SERVER_URL + "tc-appserver/ws/taskLogService/takeTaskByTaskId";
    public static final String REQUEST_WORK_TASK_SUBMIT_EVALUATES_URL = BASE_SERVER_URL + "tc-appserver/ws/taskLogService/submitEvaluate";
    /**
     * 调度单
     */
    //获取参与抢单的员工信息
    public static final String REQUEST_GRAB_TASK_USER_TYPE_URL = BASE_SERVER_URL + "tc-appserver/ws/homeMaintenanceServer/getUserDegree";
    //获取抢单列表
    public static final String REQUEST_GRAB_LIST_URL = BASE_SERVER_URL + "tc-appserver/ws/homeMaintenanceServer/getHomeMaintenances";
    //获取抢单详情
    public static final String REQUEST_GRAB_DETAIL_LIST_URL = BASE_SERVER_URL + "tc-appserver/ws/homeMaintenanceServer/queryWorkOrderDetail";
    //抢单
    public static final String REQUEST_GRAB_TASK_URL = BASE_SERVER_URL + "tc-appserver/ws/homeMaintenanceServer/competitionForOrder";
    //修改调度记录
    public static final String REQUEST_GRAB_TASK_DISPATCH_URL = BASE_SERVER_URL + "tc-appserver/ws/homeMaintenanceServer/modifyHistory";
    //获取已抢到的列表
    public static final String REQUEST_GRAB_2_TASK_LIST_URL = BASE_SERVER_URL + "tc-appserver/ws/homeMaintenanceServer/queryMyWorkOrders";
    //获取已派单的列表
    public static final String REQUEST_DISPATCHERS_LIST_URL = BASE_SERVER_URL + "tc-appserver/ws/homeMaintenanceServer/querySchedulings";
    //获取未提交的配件的列表
    public static final String REQUEST_FITTINGS_LIST_URL = BASE_SERVER_URL + "tc-appserver/ws/homeMaintenanceServer/queryFittingList";
    //派单
    public static final String REQUEST_GRAB_SEND_TASK_URL = BASE_SERVER_URL + "tc-appserver/ws/homeMaintenanceServer/assignWorkOrder";
    //抢单得评论
    public static final String ADD_TASK_COMMENT_URL = BASE_SERVER_URL + "tc-appserver/ws/homeMaintenanceServer/addEcaluate";
    /**
     * Reads evaluations from homeMaintenanceServer, where ADD_TASK_COMMENT_URL writes them. The
     * two paths differ only in their add and query method names.
     */
    public static final String REQUEST_TASK_COMMENT_URL = BASE_SERVER_URL + "tc-appserver/ws/homeMaintenanceServer/queryEcaluates";

    /**
     * 权限获取
     */
    public static final String REQUEST_PERMISSIONS_URL = BASE_SERVER_URL + "tc-appserver/ws/roleServer/getUserRole";

    /**
     * 提交休假信息 tc-appserver/ws/leaveService/save
     */
    public static final String REQUEST_COMMIT_LEAVE_URL = BASE_SERVER_URL + "tc-appserver/ws/leaveService/save";
    /**
     * 休假历史列表 tc-appserver/ws/leaveService/selectByToken
     */
    public static final String REQUEST_LEAVE_HISTORY_LIST_URL = BASE_SERVER_URL + "tc-appserver/ws/leaveService/selectByToken";
    /**
     * 查询审批人 tc-appserver/ws/leaveService/getUserList
     */
    public static final String REQUEST_SEARCH_APPROVER_URL = BASE_SERVER_URL + "tc-appserver/ws/leaveService/getUserList";
    /**
     * 获取审批列表信息 tc-appserver/ws/leaveService/selectApprovalList
     */
    public static final String REQUEST_APPROVAL_LIST_URL = BASE_SERVER_URL + "tc-appserver/ws/leaveService/selectApprovalList";
    /**
     * 修改审批 tc-appserver/ws/leaveService/modifyApproval
     */
    public static final String REQUEST_MODIFY_APPROVAL_URL = BASE_SERVER_URL + "tc-appserver/ws/leaveService/modifyApproval";
    /**
     * 换社区接口
     */
    public static final String SEND_CHANGE_COMMUNITY = BASE_SERVER_URL + "tc-appserver/ws/userEmployeeInfoService/changeUserCommunity";
    //得到社区的列表
    public static final String REQUEST_COMMUNITY_AREA_QUEST = BASE_SERVER_URL + "tc-appserver/ws/communityAreaService/selectCommunityAreaByToken";
    /**
     * 获取当前社区
     */
    public static final String GET_CURRENT_COMMUNITY_URL = BASE_SERVER_URL + "tc-appserver/ws/communityService/currentCommunity";
    /**
     * 房屋及住户信息
     */
    public static final String REQUEST_SEARCH_HOUSE_INFO_URL = BASE_SERVER_URL + "tc-appserver/ws/buildingService/selectBuildingByCon";
    /**
     * The buildingUserService fields from here use BASE_SERVER_URL, except
     * REQUEST_SEARCH_HOUSE_DETAIL_INFO_URL, which uses NEW_BASE_URL with "v1/". Redirecting the
     * house-user feature therefore needs both properties.
     */
    public static final String REQUEST_SEARCH_HOUSE_INFO_PAGA_URL = BASE_SERVER_URL + "tc-appserver/ws/buildingUserService/queryBuildingListPage";
    public static final String REQUEST_ADD_HOUSE_USER_URL = BASE_SERVER_URL + "tc-appserver/ws/buildingUserService/addNewBuildingUser";
    public static final String REQUEST_DELETE_HOUSE_USER_URL = BASE_SERVER_URL + "tc-appserver/ws/buildingUserService/deleteBuildingUser";
    public static final String REQUEST_MODIFY_HOUSE_USER_URL = BASE_SERVER_URL + "tc-appserver/ws/buildingUserService/updateBuildingUserInfo";
    /**
     * With default properties this resolves on the tcGroupClient base to
     * ".../tcGroupClient/v1/buildingUserService/queryBuildingDetailInfo", unlike its neighbours on
     * the other base.
     */
    public static final String REQUEST_SEARCH_HOUSE_DETAIL_INFO_URL = NEW_BASE_URL + "v1/buildingUserService/queryBuildingDetailInfo";
    public static final String REQUEST_MODIFY_HOUSE_INFO_URL = BASE_SERVER_URL + "tc-appserver/ws/buildingUserService/updateBuildingInfo";

    /**
     * 根据手机号获取住户信息
     */
    public static final String REQUEST_GET_USER_INFO_BY_MOBLEPHONE = BASE_SERVER_URL + "tc-appserver/ws/buildingUserService/getUserInfoByMobilePhone";



    //***********************上面是老的,下面是新的*********************************************************************************************************//

    /*工单相关*/
    public static final String REQUEST_SEND_ORDERS = NEW_BASE_URL + VERSION + "/taskService/appointTaskForUser";//发送派单请求
    /**
     * Built as NEW_BASE_URL + "v1" + "/taskService/selectTaskByType". With the default base, its
     * trailing slash and this leading slash give
     * ".../tcGroupClient/v1/taskService/selectTaskByType".
     */
    public static final String REQUEST_SEND_ORDERS_ALREADYSEND = NEW_BASE_URL + VERSION + "/taskService/selectTaskByType";//已派单列表
    public static final String REQUEST_SEND_ORDERS_NOSEND = NEW_BASE_URL + VERSION + "/taskCareService/queryNotReceivetask";//待处理列表


    /**
     * Uses the same taskService as REQUEST_SEND_ORDERS and the already-sent list. The path method
     * is feedbackTaskDetailById.
     */
    public static final String REQUEST_SEND_ORDERS_FEEDDETAIL = NEW_BASE_URL + VERSION + "/taskService/feedbackTaskDetailById";//待处理详情

    /**
     * Sits under userEmployeeInfoService on the new base, while the other userEmployeeInfoService
     * fields use BASE_SERVER_URL. The two properties redirect them independently.
     */
    public static final String REQUEST_SEND_ORDERS_PERSON = NEW_BASE_URL + VERSION + "/userEmployeeInfoService/selectUserList";


    /*干洗*/
    public static final String DRYCLEAN_LIST = NEW_BASE_URL + VERSION + "/dryCleanServer/selectCleanOrderList";
    /**
     * This field and DRYCLEAN_LIST above, through DRYCLEAN_QUERYORDER, follow NEW_BASE_URL +
     * VERSION + "/dryCleanServer/" + method. A change to either part moves all nine together, but
     * DRYCLEAN_GETQR stays on BASE_PAY_URL.
     */
    public static final String DRYCLEAN_CANCEL = NEW_BASE_URL + VERSION + "/dryCleanServer/updateCleanOrder";
    /**
     * Points at insertOrder, while DRYCLEAN_SUBMITGOODS points at saveOrder. They are separate
     * server methods on the same dryCleanServer.
     */
    public static final String DRYCLEAN_RECEIVINGORDER = NEW_BASE_URL + VERSION + "/dryCleanServer/insertOrder";
    public static final String DRYCLEAN_CREATEORDER_CLASSIFY = NEW_BASE_URL + VERSION + "/dryCleanServer/selectClassifyList";
    public static final String DRYCLEAN_GOODS = NEW_BASE_URL + VERSION + "/dryCleanServer/selectClassifyGoods";
    public static final String DRYCLEAN_SUBMITGOODS = NEW_BASE_URL + VERSION + "/dryCleanServer/saveOrder";
    /**
     * Order goods and order detail come from two paths, getcleanOrderGood here and
     * getcleanOrderDetail in DRYCLEAN_ORDERPERSONINFO.
     */
    public static final String DRYCLEAN_ORDERDETAILLIST = NEW_BASE_URL + VERSION + "/dryCleanServer/getcleanOrderGood";
    public static final String DRYCLEAN_ORDERPERSONINFO = NEW_BASE_URL + VERSION + "/dryCleanServer/getcleanOrderDetail";
    /**
     * Reads order status from getOrderStatus, while DRYCLEAN_CANCEL writes through
     * updateCleanOrder.
     */
    public static final String DRYCLEAN_QUERYORDER = NEW_BASE_URL + VERSION + "/dryCleanServer/getOrderStatus";
    //支付宝当面付二维码
    public static final String DRYCLEAN_GETQR = BASE_PAY_URL + "wisdomREST/pay/alipayf2fPay";
}
