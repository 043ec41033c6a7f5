/*
 * Declares the backend endpoints for Retrofit. Each method builds a Call on a path relative to the
 * Retrofit base URL, and nothing is sent until the caller runs execute or enqueue on it. Several
 * paths appear twice: once typed to a bean or a list of beans, which needs a converter on the
 * Retrofit instance, and once as a raw ResponseBody, which the caller must read and close.
 * Parameters travel only through @QueryMap, so each entry becomes a URL query pair, even on the
 * POST methods, which send no body.
 */
package com.fentalix.indlive.rest;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * To define all api call, requirement is to be done inside this interface
 *
 */
public interface ApiInterface {

    @GET("AppContentStatus")
    Call<ResponseBody> checkDataUpdate(@QueryMap Map<String, String> params);

    @POST("AppContentStatus")
    Call<ResponseBody> sendAcknowledgeDataUpdate(@QueryMap Map<String, String> params);

    /**
     * getAllSession uses the same path but sends no parameters and returns the raw body; this
     * variant decodes the body into SessionBean objects.
     */
    @GET("ScientificProgrammeByDate")
    Call<List<SessionBean>> getSessionList(@QueryMap Map<String, String> params);

    @GET("ScientificProgrammeByDate")
    Call<ResponseBody> getAllSession();

    @GET("Days")
    Call<List<DaysBean>> getDays();

    @GET("Days")
    Call<ResponseBody> getAllDays();

    @GET("ChairPersonByScientificProgramme")
    Call<List<ChairPersonBean>> getChairPersonByScientificProgramme(@QueryMap Map<String, String> params);

    @GET("ChairPersonByScientificProgramme")
    Call<ResponseBody> getAllChairPerson();

    @GET("ChairPerson")
    Call<List<ChairPersonBean>> getChairPersonList();

    @GET("PresentationByScientificProgramme")
    Call<List<PresentationBean>> getPresentationByScientificProgramme(@QueryMap Map<String, String> params);

    @GET("PresentationByScientificProgramme")
    Call<ResponseBody> getAllPresentation();

    @GET("Presentation")
    Call<List<PresentationBean>> getPresentationList();

    @POST("Query/Post")
    Call<ResponseBody> postQuery(@QueryMap Map<String, String> params);

    @GET("Faculty")
    Call<ResponseBody> facultyLogin(@QueryMap Map<String, String> params);
    @GET("User")
    Call<ResponseBody> userLogin(@QueryMap Map<String, String> params);
    @GET("Faculty/GetCommitmentAndTransportation")
    Call<ResponseBody> getCommitmentAndTransportation(@QueryMap Map<String, String> params);

    /**
     * The page id goes in as a query pair here, while the fixed methods below put it in the path,
     * as Page/1 through Page/18.
     */
    @GET("Page")
    Call<PageBean> getPageById(@QueryMap Map<String, String> params);

    @GET("Page")
    Call<ResponseBody> getAllPages();

    @GET("Page/1")
    Call<PageBean> getWelcomeMessage();

    @GET("Page/2")
    Call<PageBean> getCourseDirector();

    @GET("Page/3")
    Call<PageBean> getCourseCoDirector();

    @GET("Page/4")
    Call<PageBean> getAdvisor();

    @GET("Page/5")
    Call<PageBean> getInternationalFaculty();

    @GET("Page/6")
    Call<PageBean> getNationalFaculty();

    @GET("Page/7")
    Call<PageBean> getRegFee();

    @GET("Page/8")
    Call<PageBean> getContactUs();

    @GET("Page/9")
    Call<PageBean> getAboutDelhi();

    @GET("Page/10")
    Call<PageBean> getGeneralInformation();

    @GET("Page/11")
    Call<PageBean> getVanue();

    @GET("Page/12")
    Call<PageBean> getOrganisingCouncil();

    @GET("Page/13")
    Call<PageBean> getScientificProgramme();

    @GET("Page/14")
    Call<PageBean> getChalleningCasesCourse();

    @GET("Page/15")
    Call<PageBean> getAbstractSubmission();

    @GET("Page/16")
    Call<PageBean> getAcadmicSupporters();

    @GET("Page/17")
    Call<PageBean> getAcadmicPartners();

    @GET("Page/18")
    Call<PageBean> getFellowCourse();

    @POST("Livequery")
    Call<ResponseBody> askLiveQuery(@QueryMap Map<String, String> params);

    /**
     * The fixed path decodes into a single AppVersionBean, not a list.
     */
    @GET("app/A")
    Call<AppVersionBean> getAppVersion();

    @GET("LatestNews")
    Call<ResponseBody> getAllLatestNews();
}
