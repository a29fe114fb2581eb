// Stand-in for the crash-report kit's start-up entry (f.with(context, kits)): reports nothing.
package a.a.a.a;

import android.content.Context;

public class f {

	public static void with(Context context, Object... kits) {
	}
}
