// Stand-in for a web SDK's container: holds its WebView.
package web

import android.webkit.WebView

class WebContainer(val webView: WebView)
