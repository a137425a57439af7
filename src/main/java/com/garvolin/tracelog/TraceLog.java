package com.garvolin.tracelog;

import android.util.Log;

import com.garvolin.logbase.Config;
import com.garvolin.logbase.Printer;
import com.garvolin.logbase.Trace;
import com.garvolin.tracelog.parser.Parser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * description：TraceLog 把每条log格式化后交给各个Trace（输出轨迹）
 * <p>
 * Built with {@link Builder}: every message goes to each added Trace that accepts its tag and
 * priority. The tag is the one given to the call, else the one set by {@link #t(String)} for the
 * next call on this thread, else the default tag.
 */
public class TraceLog implements Printer {

    private static final int JSON_INDENT = 2;

    private final List<Trace> traces;
    private final String defaultTag;
    /**
     * A tag set by t() holds for the next log call on the same thread only.
     */
    private final ThreadLocal<String> localTag = new ThreadLocal<>();

    private TraceLog(Builder builder) {
        // Copied at build time, so traces added to the Builder later do not reach this logger.
        this.traces = Collections.unmodifiableList(new ArrayList<>(builder.traces));
        this.defaultTag = builder.defaultTag;
    }

    @Override
    public Printer t(String tag) {
        if (tag != null) {
            // A null tag leaves any pending one as it was.
            localTag.set(tag);
        }
        return this;
    }

    @Override
    public void d(String message, Object... args) {
        // A null tag lets resolveTag pick the t() tag or the default one.
        log(Log.DEBUG, null, format(message, args), null);
    }

    @Override
    public void d(Object object) {
        log(Log.DEBUG, null, toText(object), null);
    }

    @Override
    public void e(String message, Object... args) {
        log(Log.ERROR, null, format(message, args), null);
    }

    @Override
    public void e(Throwable throwable, String message, Object... args) {
        log(Log.ERROR, null, format(message, args), throwable);
    }

    @Override
    public void e(Object object) {
        log(Log.ERROR, null, toText(object), null);
    }

    @Override
    public void w(String message, Object... args) {
        log(Log.WARN, null, format(message, args), null);
    }

    @Override
    public void w(Object object) {
        log(Log.WARN, null, toText(object), null);
    }

    @Override
    public void i(String message, Object... args) {
        log(Log.INFO, null, format(message, args), null);
    }

    @Override
    public void i(Object object) {
        log(Log.INFO, null, toText(object), null);
    }

    @Override
    public void v(String message, Object... args) {
        log(Log.VERBOSE, null, format(message, args), null);
    }

    @Override
    public void v(Object object) {
        log(Log.VERBOSE, null, toText(object), null);
    }

    @Override
    public void wtf(String message, Object... args) {
        log(Log.ASSERT, null, format(message, args), null);
    }

    /**
     * Indents the XML by two spaces; text that is not XML is logged as an error with the text.
     */
    @Override
    public void xml(String xml) {
        if (xml == null || xml.trim().isEmpty()) {
            // Empty input is logged at debug level, not as an error.
            d("Empty/Null xml content");
            return;
        }
        try {
            Source xmlInput = new StreamSource(new StringReader(xml));
            StreamResult xmlOutput = new StreamResult(new StringWriter());
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            // This key sets the indent width on Apache-based transformers; others may ignore it.
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            transformer.transform(xmlInput, xmlOutput);
            // Puts a line break after the first '>', usually the end of the XML declaration, so
            // the root starts on its own line.
            d(xmlOutput.getWriter().toString().replaceFirst(">", ">" + Parser.LINE_SEPARATOR));
        } catch (TransformerException e) {
            e(e, "Invalid xml: %s", xml);
        }
    }

    /**
     * Indents a JSON object or array by two spaces; other text is logged as an error with the
     * text.
     */
    @Override
    public void json(String json) {
        if (json == null || json.trim().isEmpty()) {
            d("Empty/Null json content");
            return;
        }
        // The text is trimmed only to find its first character; error messages carry the text as
        // given.
        String text = json.trim();
        try {
            if (text.startsWith("{")) {
                d(new JSONObject(text).toString(JSON_INDENT));
                return;
            }
            if (text.startsWith("[")) {
                d(new JSONArray(text).toString(JSON_INDENT));
                return;
            }
            // Text that is neither an object nor an array, e.g. "42", ends up here.
            e("Invalid json: %s", json);
        } catch (JSONException e) {
            e(e, "Invalid json: %s", json);
        }
    }

    /**
     * Hands the message, with the throwable's stack trace on the lines after it, to every Trace
     * that accepts the tag and priority.
     */
    @Override
    public void log(int priority, String tag, String message, Throwable throwable) {
        String finalTag = resolveTag(tag);
        // A null message is treated as empty.
        String msg = message == null ? "" : message;
        if (throwable != null) {
            // The stack trace follows the message on a new line, e.g. "Invalid json: x" and then
            // the trace.
            msg = msg.isEmpty() ? stackTrace(throwable) : msg + Parser.LINE_SEPARATOR + stackTrace(throwable);
        }
        if (msg.isEmpty()) {
            // A Trace never receives an empty message.
            msg = "Empty/NULL log message";
        }
        // Every Trace decides for itself; one message may go to several of them.
        for (Trace trace : traces) {
            if (trace.isLoggable(finalTag, priority)) {
                trace.log(priority, finalTag, msg);
            }
        }
    }

    private String resolveTag(String tag) {
        // The t() tag is removed on every call, even when an explicit tag wins, so it never
        // carries over to a later call.
        String once = localTag.get();
        if (once != null) {
            localTag.remove();
        }
        if (tag != null && !tag.isEmpty()) {
            return tag;
        }
        return once != null ? once : defaultTag;
    }

    /**
     * Formats only when arguments are given, so a plain message may hold '%'.
     */
    private static String format(String message, Object... args) {
        if (message == null) {
            return "";
        }
        // Without arguments a '%' stays as it is, e.g. "100%"; with arguments it has to be written
        // as "%%".
        return args == null || args.length == 0 ? message : String.format(message, args);
    }

    private static String toText(Object object) {
        if (object == null) {
            return "null";
        }
        if (object.getClass().isArray()) {
            // The array is wrapped so deepToString also handles primitive and nested arrays, then
            // the outer brackets are stripped: int[]{1, 2} gives "[[1, 2]]" and then "[1, 2]".
            return Arrays.deepToString(new Object[]{object}).replaceAll("^\\[|\\]$", "");
        }
        return object.toString();
    }

    private static String stackTrace(Throwable throwable) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        pw.flush();
        // Trimmed so the trace does not end in a blank line.
        return sw.toString().trim();
    }

    /**
     * Collects the Traces and the default tag; setters return the Builder so calls chain.
     */
    public static class Builder implements Config {

        private final List<Trace> traces = new ArrayList<>();
        private String defaultTag = "TraceLog";

        @Override
        public Builder setDefaultTag(String tag) {
            // A null or empty tag keeps the previous one.
            if (tag != null && !tag.isEmpty()) {
                this.defaultTag = tag;
            }
            return this;
        }

        @Override
        public Builder addTrace(Trace trace) {
            // Null traces are dropped, so log never calls a null Trace.
            if (trace != null) {
                traces.add(trace);
            }
            return this;
        }

        public TraceLog build() {
            // Each build copies the list, so one Builder can make several loggers.
            return new TraceLog(this);
        }
    }
}
