/*
 * Reads the bundled asset duoyou.ini line by line and keeps its appKey, appId and mainActivity
 * values in static fields. These fields stay set for the life of the process and are read by the
 * platform SDK code.
 */
package com.melvenor.game.sdk.platform.duoyou;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class DuoYouGameData {
    //文件读取方式
    public static  String gameKey ;
    public static  String mainActivity ;
    //游戏在多游平台对应的 appId
    public static  String appId ;

    public static void initData(Context context) throws IOException {
        InputStream inputStream = null;
        BufferedReader reader = null;
        try {
            inputStream =  context.getAssets().open("duoyou.ini");
            reader = new BufferedReader(new InputStreamReader(inputStream));
            String temp = null;
            while((temp = reader.readLine())!=null){
                // Blank lines and lines starting with ';' are treated as comments and skipped.
                if (TextUtils.isEmpty(temp) || temp.startsWith(";")) continue;
                if(temp.contains("appKey")){
                    // Takes everything after the first '=', so "appKey=ab=c" gives "ab=c". A line
                    // holding both appKey and appId only reaches this branch.
                    gameKey =temp.substring(temp.indexOf("=")+1);
                }else if(temp.contains("appId")){
                    appId =temp.replace("appId=","");
                }else if(temp.contains("mainActivity")){
                    mainActivity =temp.replace("mainActivity=","");
                }
            }
        }catch (IOException e){
            // A failure to open or read is printed and swallowed, so the method only throws if a
            // close in finally fails.
            e.printStackTrace();
        }finally {
            if(null != reader) reader.close();
            if(null != inputStream) inputStream.close();
        }

    }
}
