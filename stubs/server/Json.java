// Stand-in support: a small JSON reader and writer on plain JDK types (Map, List, String,
// BigDecimal, Boolean, null) for the local server and its config tool, which run without org.json.
package server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Json {
  private final String s;
  private int i;

  private Json(String s) {
    this.s = s;
  }

  static Object parse(String text) {
    Json p = new Json(text);
    Object v = p.value();
    p.ws();
    if (p.i != text.length()) {
      throw p.error();
    }
    return v;
  }

  private IllegalArgumentException error() {
    return new IllegalArgumentException("bad JSON at " + i);
  }

  private void ws() {
    while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
      i++;
    }
  }

  private Object value() {
    ws();
    if (i >= s.length()) {
      throw error();
    }
    char c = s.charAt(i);
    if (c == '{') {
      Map<String, Object> map = new LinkedHashMap<>();
      i++;
      ws();
      if (s.charAt(i) == '}') {
        i++;
        return map;
      }
      while (true) {
        ws();
        String key = string();
        ws();
        expect(':');
        map.put(key, value());
        ws();
        if (s.charAt(i) == '}') {
          i++;
          return map;
        }
        expect(',');
      }
    }
    if (c == '[') {
      List<Object> list = new ArrayList<>();
      i++;
      ws();
      if (s.charAt(i) == ']') {
        i++;
        return list;
      }
      while (true) {
        list.add(value());
        ws();
        if (s.charAt(i) == ']') {
          i++;
          return list;
        }
        expect(',');
      }
    }
    if (c == '"') {
      return string();
    }
    for (String word : new String[] {"true", "false", "null"}) {
      if (s.startsWith(word, i)) {
        i += word.length();
        return word.equals("null") ? null : Boolean.valueOf(word);
      }
    }
    int start = i;
    while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) {
      i++;
    }
    try {
      return new BigDecimal(s.substring(start, i));
    } catch (NumberFormatException e) {
      throw error();
    }
  }

  private void expect(char c) {
    if (i >= s.length() || s.charAt(i) != c) {
      throw error();
    }
    i++;
  }

  private String string() {
    expect('"');
    StringBuilder b = new StringBuilder();
    while (true) {
      char c = s.charAt(i++);
      if (c == '"') {
        return b.toString();
      }
      if (c != '\\') {
        b.append(c);
        continue;
      }
      char e = s.charAt(i++);
      switch (e) {
        case 'b': b.append('\b'); break;
        case 'f': b.append('\f'); break;
        case 'n': b.append('\n'); break;
        case 'r': b.append('\r'); break;
        case 't': b.append('\t'); break;
        case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
        default: b.append(e);
      }
    }
  }

  /** Writes v as JSON; with an indent each member goes on its own line. */
  static void write(Object v, StringBuilder out, String indent, String pad) {
    if (v instanceof Map<?, ?> map) {
      out.append('{');
      String sep = "";
      for (Map.Entry<?, ?> e : map.entrySet()) {
        out.append(sep);
        newline(out, indent, pad + indent);
        quote(String.valueOf(e.getKey()), out);
        out.append(indent == null ? ":" : ": ");
        write(e.getValue(), out, indent, indent == null ? pad : pad + indent);
        sep = ",";
      }
      if (!map.isEmpty()) {
        newline(out, indent, pad);
      }
      out.append('}');
    } else if (v instanceof List<?> list) {
      out.append('[');
      String sep = "";
      for (Object item : list) {
        out.append(sep);
        write(item, out, null, pad);
        sep = ",";
      }
      out.append(']');
    } else if (v instanceof String str) {
      quote(str, out);
    } else {
      out.append(v instanceof BigDecimal n ? n.toString() : String.valueOf(v));
    }
  }

  private static void newline(StringBuilder out, String indent, String pad) {
    if (indent != null) {
      out.append('\n').append(pad);
    }
  }

  private static void quote(String str, StringBuilder out) {
    out.append('"');
    for (char c : str.toCharArray()) {
      if (c == '"' || c == '\\') {
        out.append('\\').append(c);
      } else if (c < 0x20) {
        out.append(String.format("\\u%04x", (int) c));
      } else {
        out.append(c);
      }
    }
    out.append('"');
  }
}
