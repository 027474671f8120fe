// Stand-in for DSBridge (wendu.dsbridge): a WebView whose page scripts call registered Java objects.
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Page scripts call {@code _dsbridge.call("namespace.method", "{\"data\": arg}")}; the method is a
 * {@link JavascriptInterface} method of the object registered under that namespace ("" for null),
 * taking one Object (the data) or nothing. The answer is {@code {"code":0,"data":result}}, or code -1
 * when no such method exists. Only synchronous calls are supported.
 */
public class DWebView extends WebView {
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return dispatch(methodName, argStr);
            }
        }, "_dsbridge");
    }

    public static void setWebContentsDebuggingEnabled(boolean enabled) {
        WebView.setWebContentsDebuggingEnabled(enabled);
    }

    public void addJavascriptObject(Object object, String namespace) {
        javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
    }

    private String dispatch(String methodName, String argStr) {
        int dot = methodName.lastIndexOf('.');
        Object target = javaScriptNamespaceInterfaces.get(dot < 0 ? "" : methodName.substring(0, dot));
        String name = methodName.substring(dot + 1);
        JSONObject result = new JSONObject();
        try {
            result.put("code", -1);
            if (target == null) return result.toString();
            Object data = argStr == null ? null : new JSONObject(argStr).opt("data");
            for (Method method : target.getClass().getMethods()) {
                if (!method.getName().equals(name) || !method.isAnnotationPresent(JavascriptInterface.class)) continue;
                int params = method.getParameterTypes().length;
                if (params > 1) continue;
                method.setAccessible(true);
                Object value = params == 0 ? method.invoke(target) : method.invoke(target, data);
                result.put("code", 0);
                result.put("data", value == null ? "" : value);
                break;
            }
        } catch (JSONException | ReflectiveOperationException e) {
            throw new IllegalStateException("call to " + methodName + " failed", e);
        }
        return result.toString();
    }
}
