/*
 * Holds a grab-style work order as read-only data. Raw int codes for status and history status are
 * decoded on each call into the nested GrabTaskState and GrabTaskFinishState enums. createTime is
 * rendered with a pattern the caller supplies. The nested UserBaseInfo and HomeMaintenanceHistory
 * objects are reached through flattening getters: the feedback getters fall back to an empty
 * string, zero, an empty list or null when no history is attached, while the user getters
 * dereference userBaseInfo directly. Fields are only read within this class, never assigned.
 */
package com.jalmetec.mycommunity.entity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class GrabTask extends Entity{
	private int id;
	private int status;
	private int historyStatus;
	private String communityId;    
	private String title;
	private String content;
	private String workOrderType;
	private String workOrderName;
	private String workOrderNumber;
	/**
	 * Milliseconds since the epoch as passed to java.util.Date; zero means unset and formats to an
	 * empty string.
	 */
	private long createTime;
	
	private UserBaseInfo userBaseInfo;
	private ArrayList<String> imageUrls;		//图片列表
	private HomeMaintenanceEvaluate homeMaintenanceEvaluate;
	private HomeMaintenanceHistory homeMaintenanceHistory;
	
	/**
	 * Decodes codes 1 and 2; toInt and fromInt round-trip, with UNKNOW written as 3 and every
	 * other code read back as UNKNOW.
	 */
	public enum WorkTaskState {WAS_ACCEPT, WAS_PROCESS,UNKNOW;
		public int toInt(){
			int state_int=3;
			if(this==WAS_ACCEPT){
				state_int=1;
			}else if(this==WAS_PROCESS){
				state_int=2;
			}else{
				state_int=3;
			}
			return state_int;
		}
		public static WorkTaskState fromInt(int state_int){
			WorkTaskState state;
			switch (state_int) {
			case 1:
				state=WAS_ACCEPT;
				break;
			case 2:
				state=WAS_PROCESS;
				break;
			default:
				state=UNKNOW;
				break;
			}
			return state;
		}
	}
	
	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * A new SimpleDateFormat is built per call, and only when createTime is non-zero, so a
	 * malformed pattern throws IllegalArgumentException only for a set time.
	 */
	public String getTime_Format(String format){
		String time_format="";
		if(createTime!=0){			
			SimpleDateFormat sDateFormat = new SimpleDateFormat(format);
			time_format=sDateFormat.format(new Date(createTime));
		}
		return time_format;
	}
	public String getCommunityId() {
		return communityId;
	}

	public String getContent() {
		return content;
	}

	public String getWorkOrderType() {
		return workOrderType;
	}

	public String getWorkOrderTypeEx() {
		return workOrderName;
	}

	public String getWorkOrderNumber() {
		return workOrderNumber;
	}

	/**
	 * Decoded on every call from the raw code; a stored 3 yields WAS_GACCEPT, while 0 or 6 yield
	 * UNKNOW.
	 */
	public GrabTaskState getStatus() {
		return GrabTaskState.fromInt(status);
	}
	public GrabTaskFinishState getHistoryStatus(){
		return GrabTaskFinishState.fromInt(historyStatus);
	}
	public UserBaseInfo getUserBaseInfo() {
		return userBaseInfo;
	}
	/**
	 * Requires userBaseInfo to be present; a null one throws NullPointerException here and in the
	 * two getters below.
	 */
	public String getUserName(){
		return  userBaseInfo.userName;
	}
	public String getMobilePhone(){
		return  userBaseInfo.mobilePhone;
	}
	public String getBuildingAddress(){
		// String concatenation turns a null part into the text null, so missing fields still yield
		// two lines.
		return  userBaseInfo.communityName+"\n"+userBaseInfo.buildingAddress;
	}
	/**
	 * Zero stands for no feedback history attached.
	 */
	public int getFeedBackId(){
		int id=0;
		if(homeMaintenanceHistory!=null){
			id=homeMaintenanceHistory.id;
		}
		return id;
	}
	public String getFeedBackContent(){
		String content="";
		if(homeMaintenanceHistory!=null){
			content=homeMaintenanceHistory.content;
		}
		return content;
	}
	public String getFeedBackStatus(){
		String status="";
		if(homeMaintenanceHistory!=null){
			// A history status of 2 gives the FINISH label; any other code gives the UNFINISH
			// label.
			status=GrabTaskFinishState.fromInt(homeMaintenanceHistory.status).getString();
		}
		return status;
	}
	public String getFeedBackName(){
		String name="";
		if(homeMaintenanceHistory!=null){
			name=homeMaintenanceHistory.executorName;
		}
		return name;
	}
	public String getFeedBackTime(String format){
		String time="";
		if(homeMaintenanceHistory!=null){
			SimpleDateFormat sDateFormat = new SimpleDateFormat(format);
			// Unlike getTime_Format there is no zero check, so a zero serviceEndTime formats as
			// the epoch instant in the default time zone.
			time=sDateFormat.format(new Date(homeMaintenanceHistory.serviceEndTime));
		}
		return time;
	}
	public ArrayList<String> getFeedBackImage(){
		// Returns null without history, whereas getFittings below returns a new empty list, so
		// callers must handle both shapes.
		ArrayList<String> urls=null;
		if(homeMaintenanceHistory!=null){
			urls=homeMaintenanceHistory.imageUrls;
		}
		return urls;
	}
	public ArrayList<String> getImageUrls() {
		return imageUrls;
	}
	public ArrayList<HomeMaintenanceFittings> getFittings(){
		ArrayList<HomeMaintenanceFittings> array=new ArrayList<HomeMaintenanceFittings>();
		if(homeMaintenanceHistory!=null){
			// Replaces the empty default with the history's list as-is, which may itself be null.
			array=homeMaintenanceHistory.homeMaintenanceFittings;
		}
		return array;
	}
	public HomeMaintenanceEvaluate getHomeMaintenanceEvaluate() {
		return homeMaintenanceEvaluate;
	}

	public class UserBaseInfo {
		private String userName;
		private String mobilePhone;
		private String communityName;
		private String buildingAddress;

		private UserBaseInfo() {}
	}
	private class HomeMaintenanceHistory {
		private int id;
		private String content;
		private long serviceEndTime;
		private ArrayList<HomeMaintenanceFittings> homeMaintenanceFittings;
		private ArrayList<String> imageUrls;
		private String executorName;
		private int status;
	}
	public enum GrabTaskFinishState{
		UNFINISH,FINISH;
		/**
		 * UNFINISH maps to 3 and FINISH to 2, matching the codes fromInt accepts.
		 */
		public int toInt(){
			int status=3;
			if(this!=UNFINISH){				
				if(this==FINISH){
					status=2;
				}
			}else{
				status=3;
			}
			return status;			
		}
		public String getString(){
			String status_string="";
			if(this==FINISH){
				status_string="已完成";
			}else if(this==UNFINISH){
				status_string="未完成";
			}
			return status_string;
		}
		/**
		 * Unrecognised codes default to UNFINISH, so fromInt(0) and fromInt(3) both give UNFINISH
		 * and toInt then writes 3.
		 */
		public static GrabTaskFinishState fromInt(int status){
			GrabTaskFinishState grabTaskFinishState;
			switch (status) {
			case 2:
				grabTaskFinishState=FINISH;
				break;
			case 3:
				grabTaskFinishState=UNFINISH;
				break;
			default:
				grabTaskFinishState=UNFINISH;
				break;
			}
			return grabTaskFinishState;
		}
	}

	public enum GrabTaskState {
		WAS_GRAB, WAS_SEND, WAS_GACCEPT, WAS_GPROCESS, UNKNOW;

		/**
		 * Codes run 1 to 4 in declaration order, with UNKNOW as 5; fromInt(5) returns UNKNOW
		 * again, so every value round-trips.
		 */
		public int toInt() {
			int grabTaskState = 5;
			if (this == WAS_GRAB) {
				grabTaskState = 1;
			} else if (this == WAS_SEND) {
				grabTaskState = 2;
			} else if (this == WAS_GACCEPT) {
				grabTaskState = 3;
			} else if (this == WAS_GPROCESS) {
				grabTaskState = 4;
			} else {
				grabTaskState = 5;
			}
			return grabTaskState;
		}

		public static GrabTaskState fromInt(int state_int) {
			GrabTaskState state;
			switch (state_int) {
			case 1:
				state = WAS_GRAB;
				break;
			case 2:
				state = WAS_SEND;
				break;
			case 3:
				state = WAS_GACCEPT;
				break;
			case 4:
				state = WAS_GPROCESS;
				break;
			default:
				state = UNKNOW;
				break;
			}
			return state;
		}
	}
	

}
