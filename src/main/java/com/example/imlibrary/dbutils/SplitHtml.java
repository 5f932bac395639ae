package com.example.imlibrary.dbutils;

/**
 * Plain text of an HTML message: scripts, styles and every tag are removed.
 */
public class SplitHtml {

    public static String delHTMLTag(String htmlStr) {
        if (htmlStr == null) {
            return null;
        }
        String text = htmlStr.replaceAll("(?is)<script[^>]*?>.*?</script>", "");
        text = text.replaceAll("(?is)<style[^>]*?>.*?</style>", "");
        text = text.replaceAll("<[^>]+>", "");
        return text.trim();
    }
}
