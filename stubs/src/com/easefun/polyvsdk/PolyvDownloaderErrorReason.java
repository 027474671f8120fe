// Stand-in for the Polyv VOD SDK's PolyvDownloaderErrorReason (com.easefun.polyvsdk): a type the project's downloader callbacks name; the app never downloads through the SDK.
package com.easefun.polyvsdk;

public class PolyvDownloaderErrorReason {
}
