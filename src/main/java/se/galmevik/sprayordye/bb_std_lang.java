package se.galmevik.sprayordye;

import java.util.regex.Pattern;

class bb_std_lang{
	static final String[] emptyStringArray=new String[0];
	static public void error(String t_msg){
		throw new RuntimeException(t_msg);
	}
	static public void print(String t_str){
		android.util.Log.i("[Monkey]",t_str);
	}
	static public void debugLog(String t_str){
		android.util.Log.i("[Monkey]",t_str);
	}
	// Literal separator; empty parts, also trailing ones, are kept.
	static public String[] split(String t_str,String t_sep){
		return t_str.split(Pattern.quote(t_sep),-1);
	}
	static public String join(String t_sep,String[] t_parts){
		return String.join(t_sep,t_parts);
	}
	// A negative index counts from the end; the index is clamped to the string.
	static int sliceIndex(int t_i,int t_len){
		return t_i<0 ? Math.max(t_i+t_len,0) : Math.min(t_i,t_len);
	}
	static public String slice(String t_str,int t_from,int t_term){
		int t_len=t_str.length();
		t_from=sliceIndex(t_from,t_len);
		t_term=sliceIndex(t_term,t_len);
		if(t_term<=t_from){
			return "";
		}
		return t_str.substring(t_from,t_term);
	}
	static public String[] stringArray(int t_n){
		String[] t_arr=new String[t_n];
		for(int t_i=0;t_i<t_n;t_i+=1){
			t_arr[t_i]="";
		}
		return t_arr;
	}
}
