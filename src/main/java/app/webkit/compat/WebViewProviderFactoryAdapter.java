/*
 * Adapts a WebViewProviderFactoryBoundaryInterface to WebViewProviderFactory by forwarding each
 * call to it. Feature names are returned as the boundary factory gives them. The WebView provider
 * and statics objects it creates are passed with their interface class through
 * InterfaceWrapper.wrap and returned typed as that interface.
 */
package app.webkit.compat;

import android.webkit.WebView;

import boundary.InterfaceWrapper;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public final class WebViewProviderFactoryAdapter implements WebViewProviderFactory
{

    public final WebViewProviderFactoryBoundaryInterface boundaryFactory;

    public WebViewProviderFactoryAdapter(WebViewProviderFactoryBoundaryInterface boundaryFactory)
    {
        this.boundaryFactory = boundaryFactory;
    }

    @Override
    public final String[] getSupportedFeatures()
    {
        return this.boundaryFactory.getSupportedFeatures();
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView view) {
        return InterfaceWrapper.wrap(WebViewProviderBoundaryInterface.class, this.boundaryFactory.createWebView(view));
    }

    @Override
    public final StaticsBoundaryInterface getStatics()
    {
        return InterfaceWrapper.wrap(StaticsBoundaryInterface.class, this.boundaryFactory.getStatics());
    }

}
