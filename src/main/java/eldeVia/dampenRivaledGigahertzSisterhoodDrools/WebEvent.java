package eldeVia.dampenRivaledGigahertzSisterhoodDrools;

/**
 * Names web view events such as navigation, page progress, downloads, script evaluation,
 * transitions, windows and snapshots; ordinals follow this declaration order.
 */
public enum WebEvent {

    NavigationFinished,
    NavigationStarted,
    NavigationErrorReceived,
    PageProgressChanged,
    MessageReceived,
    FileDownloadStarted,
    FileDownloadFinished,
    AddJavaScriptFinished,
    EvalJavaScriptFinished,
    AnimateToFinished,
    ShowTransitionFinished,
    HideTransitionFinished,
    SafeBrowsingFinished,
    MultipleNavigationOpened,
    MultipleWindowClosed,
    CaptureSnapshotFinished

}
