/*
 * Process-wide clock aligned to server time, plus a stored context. For example, a server time of
 * 1,000,500 at a local time of 1,000,000 gives an offset of 500, so later reads run 500 ms ahead
 * of the device. initContext keeps only the first non-null context and prefers its application
 * context.
 */
package app.time;

import android.content.Context;

public class ServerClock {
	public static  final ServerClock instance = new ServerClock();

	public Context context = null;
	public long timeOffset = 0;

	public synchronized void initContext(Context context){
		if(this.context != null){
			return;
		}
		if(context == null){
			return;
		}
		if(context.getApplicationContext() != null){
			this.context = context.getApplicationContext();
		}else {
			this.context = context;
		}
	}

	public static ServerClock getInstance(){
		return instance;
	}

	public long getCurrentTime(){
		return System.currentTimeMillis() + timeOffset;
	}
	public String getCurrentTimeText(){
		return getCurrentTime() + "";
	}
	// 以服务器时间与本地时间的差值作为偏移量
	public void setTimeOffset(long time){
		timeOffset = time - System.currentTimeMillis();
	}

	public Context getContext(){
		return context;
	}
	
}
