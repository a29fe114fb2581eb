/*
 * Reads text files bundled in the app's assets, opened through the resources of the activity the
 * app-global activity manager reports as current. getFromAssets decodes the whole stream as UTF-8
 * from one buffer, while getJson reads it line by line and joins the lines. Both close their
 * stream through closeQuietly and return whatever was read, an empty string if opening fails.
 */
package com.obsalia.xttz.util;

import com.obsalia.xttz.component.AppGlobal;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.util.EncodingUtils;

public class AssetReader {

    /**
     * 从Assets中获取文件
     */
    public static String getFromAssets(String fileName) {
        // Stays empty if opening or reading throws, because every Exception is caught and only
        // printed.
        String Result = "";
        InputStream in = null;
        try {
            in = AppGlobal.getInstance().getActManager().currentActivity().getResources().getAssets()
                    .open(fileName);
            // 获取文件的字节数
            int lenght = in.available();
            // 创建byte数组
            byte[] buffer = new byte[lenght];
            // 将文件中的数据读到byte数组中
            in.read(buffer);
            Result = EncodingUtils.getString(buffer, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(in);
        }
        return Result;
    }

    /**
     * A close failure is only printed so it never replaces the caller's result; null is skipped
     * for the case where open itself failed.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static String getJson(String fileName) {
        StringBuilder sb = new StringBuilder();
        InputStreamReader isr = null;
        // Only IOException is caught here, so any other exception from the lookup chain reaches
        // the caller, unlike in getFromAssets.
        try {
            isr = new InputStreamReader(AppGlobal.getInstance()
                    .getActManager()
                    .currentActivity()
                    .getResources()
                    .getAssets()
                    .open(fileName));
            BufferedReader br = new BufferedReader(isr);
            String line;
            // readLine strips line terminators, so lines are joined with no newline, e.g. "{",
            // "\"a\":1", "}" become {"a":1}.
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(isr);
        }
        return sb.toString();
    }
}
