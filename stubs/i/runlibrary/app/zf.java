// Stand-in for the runtime library's text tools (no registry serves it).
package i.runlibrary.app;

import java.util.Objects;
import java.util.regex.Pattern;

public class zf {
	/** The text between the first a and the next b; "" when either is missing. */
	public String qc(String s, String a, String b) {
		int start = s == null ? -1 : s.indexOf(a);
		if (start < 0) return "";
		start += a.length();
		int end = s.indexOf(b, start);
		return end < 0 ? "" : s.substring(start, end);
	}

	/** Splits s on the literal text sep. */
	public String[] fg(String s, String sep) {
		return s.split(Pattern.quote(sep), -1);
	}

	public boolean dy(Object a, Object b) {
		return Objects.equals(a, b);
	}
}
