/*
 * Shows one news article in a WebView. On view creation it reads the title argument, downloads the
 * article JSON for the "currentPostID" argument, builds an HTML page from its fields, strips stray
 * line breaks and anchor classes, and loads the page on the UI thread. Tapped links are matched
 * against stored Player records by filename, and a match opens a player card in the host activity
 * instead of navigating. The title and URL fields are filled by the download and read by the share
 * action, so sharing before the download finishes sends the argument title and an empty URL.
 */
package com.evdenor.myplaybook.Feed

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import com.evdenor.fp_ui.webview.FPWebViewClient
import com.evdenor.fp_ui.webview.FPWebViewFragment
import com.evdenor.myplaybook.FPNetwork
import com.evdenor.myplaybook.Helpers
import com.evdenor.myplaybook.R
import com.evdenor.myplaybook.RealmObjects.Player
import com.evdenor.myplaybook.activities.MainActivity

import io.realm.Realm

import org.json.JSONException
import org.json.JSONObject

class ArticleWebFragment : Fragment() {

    /**
     * Assigned in onCreateView before loadArticle runs, because the download callback loads the
     * finished page into it.
     */
    lateinit var webView: WebView

    /**
     * Stays empty until a download succeeds, and is sent as the shared text.
     */
    var urlString = ""
    var titleString: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.article_web_fragment, container, false)

        webView = view.findViewById(R.id.webView)!!
        val fpWebViewClient = FPWebViewClient()
        // Hands a fragment launch to whichever known activity hosts this fragment; under any other
        // host the launch does nothing.
        fpWebViewClient.handleFragmentLaunch = { fragment: FPWebViewFragment? ->
            when(activity) {
                is MainActivity -> (activity as MainActivity).displayFragment(fragment!!)
                is ArticleWebActivity -> (activity as ArticleWebActivity).displayFragment(fragment)
            }
        }
        webView.setWebViewClient(fpWebViewClient)
        webView.webChromeClient = WebChromeClient()

        // Enable Javascript
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true

        // Replaces the client above: links open a player card when they match a player's filename
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {

                // A Realm instance is opened for each intercepted request and closed below, after
                // the player has been read.
                var realm = Realm.getDefaultInstance()
                // The whole tapped URL must equal a stored filename exactly, scheme included.
                val players = realm.where(Player::class.java).equalTo("filename", request.url.toString()).findAll()
                val player = players.firstOrNull()
                if (player != null) {
                    val activity = requireActivity()
                    (activity as ArticleWebActivity).displayPlayerCard(player.player_id.toString())
                }
                realm.close()
                // Returning true cancels the WebView's own navigation when a player card was
                // shown; false lets the link load.
                return player != null
            }

            override fun onLoadResource(view: WebView, url: String) {
                super.onLoadResource(view, url)

            }
        }

        // Seeds the title from the arguments, defaulting to empty; a successful download replaces
        // it.
        arguments!!.getString("article_title", "").also { titleString = it }
        loadArticle()
        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        requireActivity().menuInflater.inflate(R.menu.menu_share, menu)
    }

    /**
     * Sharing sends the title as the subject and the article URL as the text, through a system
     * chooser.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item!!.itemId) {
            R.id.nav_share -> {
                val sendIntent = Intent()
                sendIntent.setAction(android.content.Intent.ACTION_SEND)
                sendIntent.setType("text/plain")
                sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, titleString)
                sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, urlString)
                startActivity(Intent.createChooser(sendIntent, "Share News"))
                true
            }
            else -> return super.onOptionsItemSelected(item);
        }
    }

    fun showShareIntent() {
        val sendIntent = Intent()
        sendIntent.action = android.content.Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, titleString)
        sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, urlString)
        startActivity(Intent.createChooser(sendIntent, "Share News"))
    }

    fun loadArticle() {
        // The dialog can be cancelled by the user; each callback path below dismisses it.
        val pDialog = Helpers.showLoadingIndidcator(activity, "Loading")
        pDialog!!.setCancelable(true)
        // getInt returns 0 when "currentPostID" is absent, so the request then asks for post_id=0.
        val downloader = FPNetwork(FPNetwork.PartnersServer, "api/v1/news.php?post_id=" + arguments!!.getInt("currentPostID"), object : FPNetwork.NetworkCallbackInterface {
            override fun onDownloadFinished(result: JSONObject) {
                try {
                    // Only the first entry of "news" is used; a missing or empty array throws a
                    // JSONException, which is handled below.
                    val article = result.getJSONArray("news").getJSONObject(0)

                    titleString = article.optString("title", "")
                    urlString = article.optString("url", "")

                    val time_ago = Helpers.getTimeAgo(article.optString("published", ""))

                    var html = "<html><head><meta name=\"format-detection\" content=\"telephone=no\"><style>img{max-width: 100%; width:auto; height: auto;} body { font-family: \"Helvetica Neue\",Helvetica,Arial,sans-serif; color: #444; margin: 0; padding: 0; width: 100%; background-color:#ffffff;  }  a {color: #000000;  font-weight:bold; text-decoration: none; }</style></head><body>"
                    // Image, title, author and time values are HTML-escaped, so any markup in them
                    // shows as text.
                    html += "<img style=\"width:100%\" src=\"" + TextUtils.htmlEncode(article.optString("full_image_url", "")) + "\"/>"
                    // Header, Date, Author, Byline
                    html += "<div style=\"padding-left:22px; padding-right:22px; padding-top:14px; padding-bottom:12px; img { max-width: 320px; } \">"
                    html += "<div style=\"color:#212121; font-size:17px; font-weight:bolder; line-height:19px;\">" + TextUtils.htmlEncode(article.optString("title", "")) + "</div>"
                    html += "<div style=\"margin-top:10px; color:#666666; font-size:12px\"><div style=\"width:50%; display:inline-block;\">" + "by " + TextUtils.htmlEncode(article.optString("author", "")) + "</div><div style=\"width:50%; display:inline-block; text-align:right;\">" + TextUtils.htmlEncode(time_ago.toString()) + " </div></div>"
                    html += "</div>"
                    html += "<div style=\"width:100%; height:1px; background:#eaeaea\">&nbsp;</div>"

                    //Body
                    html += "<div style=\"padding-left:22px; padding-right:22px; padding-bottom:12px; padding-top:16px; font-size:13px; color:#666666; line-height:20px; \">"
                    // The content is inserted unescaped, so its own HTML renders.
                    val content = article.optString("content", "")
                    // Turns CRLF into breaks, e.g. "a\r\nb" becomes "a<br />b"; the replacements
                    // further down undo this inside tables.
                    var contentWithReplacements = content.replace("\r\n", "<br />")

                    // Gives protocol-relative libsyn player URLs an explicit http scheme.
                    contentWithReplacements = contentWithReplacements.replace("\"//html5-player.libsyn.com", "\"http://html5-player.libsyn.com")
                    html += contentWithReplacements + "</div></div></body></html>"
                    var newHTML = html

                    newHTML = newHTML.replace("(?<!:)//partners\\.example".toRegex(), "http://partners.example")
                    // Removes breaks placed between table tags, where a browser would otherwise
                    // render them as extra blank lines.
                    newHTML = newHTML.replace("<tr><br />", "<tr>")
                    newHTML = newHTML.replace("<br /><td", "<td")
                    newHTML = newHTML.replace("<br /><tr", "<tr")

                    newHTML = newHTML.replace("<tr><br />", "<tr>")
                    newHTML = newHTML.replace("</tr><br />", "</tr>")
                    newHTML = newHTML.replace("<td><br />", "<td>")
                    newHTML = newHTML.replace("</td><br />", "</td>")
                    newHTML = newHTML.replace("</td><br />", "</td>")
                    newHTML = newHTML.replace("<br /><table ", "<table ")


                    // Strips the class attribute from anchors, e.g. <a class="btn" href="x">
                    // becomes <a href="x">.
                    var pattern = "<a class=\\\"(.*?)\""
                    newHTML = newHTML.replace(pattern.toRegex(), "<a")

                    // Removes wrapper divs followed by a break, and also every "</div><br />"
                    // pair, closing tag included.
                    val finalParsedHTML = newHTML.replace("<div class=\"entry\"><br />", "")
                        .replace("</div><br />", "")
                        .replace("<div id=\"entry-content\"><br />", "")


                    // The dialog and WebView are touched only through runOnUiThread. If the
                    // fragment is detached, activity is null and nothing is dismissed or loaded.
                    activity?.runOnUiThread(Runnable {
                        pDialog.dismiss()
                        // The partners base URL lets relative links and images in the content
                        // resolve against that host.
                        webView.loadDataWithBaseURL("http://partners.example", finalParsedHTML, "text/html; charset=utf-8", "utf-8", "")

                    })


                } catch (ex: JSONException) {
                    // A malformed response shows the exception message, or a fallback text when it
                    // has none.
                    activity?.runOnUiThread {
                        pDialog.dismiss()
                        Helpers.showDialog(activity, ex.message ?: "Unable to load article")
                    }
                }

            }

            // Network failures show the error string from FPNetwork.
            override fun onDownloadFailed(error: String) {
                activity?.runOnUiThread {
                    pDialog.dismiss()
                    Helpers.showDialog(activity, error)
                }
            }
        })
        downloader.download()
    }
}
