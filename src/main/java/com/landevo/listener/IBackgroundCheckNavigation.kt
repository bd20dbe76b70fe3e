package com.landevo.listener

/**
 * Screen changes of the background check flow.
 */
interface IBackgroundCheckNavigation : IBaseNavigator {
    fun goToAcceptBackgroundCheckLanding()
    fun goToAcceptBGCheckDetail()
    fun goToAcceptBGCheckId()
    fun goToAcceptBGCheckIdPhotoExample()
    fun goToAcceptBGCheckIdTakePhotoFront()
    fun goToAcceptBGCheckIdReviewPhotoFront(fileDir: String)
    fun goToAcceptBGCheckIdTakePhotoBack()
    fun goToAcceptBGCheckIdReviewPhotoBack(fileDir: String)
    fun goToAcceptBGCheckName(isFront: Boolean)
    fun goToAcceptBGCheckDOB()
    fun goToAcceptBGCheckAddress()
    fun goToAcceptBGCheckSSN()
    fun goToAcceptBGCheckSSNError()
    fun goToAcceptBGCheckDisclosures()
    fun goToAcceptBGCheckSubmitted()
    fun openFCRA()
    fun openCaliforniaDisclosure()
    fun openStateNoticeAddendum()
    fun openDRBI()
    fun openAABC()
    fun goToHome()
    fun goToReTakePhotoFrontScreen()
    fun goToReTakePhotoBackScreen()
    /**
     * The label (the chosen document type) is sent unless [includeLabel] is false, which callers
     * pass before a document type has been chosen.
     */
    fun sendBgcClickEvent(
        name: String,
        includeLabel: Boolean = true,
        homeZip: String? = null,
        result: String? = null,
        message: String? = null
    )
}
